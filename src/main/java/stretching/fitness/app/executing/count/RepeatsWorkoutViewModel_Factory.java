/*
 * Builds RepeatsWorkoutViewModel for Dagger from a single ExecutorVideoManager provider. The
 * provider is called on each get, not when the factory is created, and its value goes to
 * newInstance. So every get returns a new view model.
 */
package stretching.fitness.app.executing.count;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.executing.engine.ExecutorVideoManager;

public final class RepeatsWorkoutViewModel_Factory implements Factory<RepeatsWorkoutViewModel> {
  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  public RepeatsWorkoutViewModel_Factory(Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public RepeatsWorkoutViewModel get() {
    return newInstance(executorVideoManagerProvider.get());
  }

  public static RepeatsWorkoutViewModel_Factory create(
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new RepeatsWorkoutViewModel_Factory(executorVideoManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold an ExecutorVideoManager; get delegates
   * here after resolving the provider.
   */
  public static RepeatsWorkoutViewModel newInstance(ExecutorVideoManager executorVideoManager) {
    return new RepeatsWorkoutViewModel(executorVideoManager);
  }
}
