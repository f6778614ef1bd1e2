/*
 * Creates RestExecutionViewModel objects for Dagger from a single ExecutorVideoManager provider.
 * The constructor and create only keep the provider. get() asks it for a manager and forwards that
 * to newInstance, so every get() call yields a new view model.
 */
package stretching.fitness.app.executing.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.executing.engine.ExecutorVideoManager;

public final class RestExecutionViewModel_Factory implements Factory<RestExecutionViewModel> {
  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  public RestExecutionViewModel_Factory(
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public RestExecutionViewModel get() {
    return newInstance(executorVideoManagerProvider.get());
  }

  public static RestExecutionViewModel_Factory create(
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new RestExecutionViewModel_Factory(executorVideoManagerProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold an
   * ExecutorVideoManager.
   */
  public static RestExecutionViewModel newInstance(ExecutorVideoManager executorVideoManager) {
    return new RestExecutionViewModel(executorVideoManager);
  }
}
