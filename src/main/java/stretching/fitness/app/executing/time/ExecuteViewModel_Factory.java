/*
 * Builds ExecuteViewModel instances for Dagger from two providers, one for PersonalRepository and
 * one for ExecutorVideoManager. Both are stored at construction and resolved afresh on each get()
 * call. Their results reach newInstance in repository-then-manager order, and newInstance always
 * creates a new view model.
 */
package stretching.fitness.app.executing.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.executing.engine.ExecutorVideoManager;
import stretching.fitness.app.tools.PersonalRepository;

public final class ExecuteViewModel_Factory implements Factory<ExecuteViewModel> {
  /**
   * Provider of the PersonalRepository that is passed as the first ExecuteViewModel constructor
   * argument.
   */
  private final Provider<PersonalRepository> exerciseRepositoryProvider;

  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  public ExecuteViewModel_Factory(Provider<PersonalRepository> exerciseRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public ExecuteViewModel get() {
    return newInstance(exerciseRepositoryProvider.get(), executorVideoManagerProvider.get());
  }

  public static ExecuteViewModel_Factory create(
      Provider<PersonalRepository> exerciseRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new ExecuteViewModel_Factory(exerciseRepositoryProvider, executorVideoManagerProvider);
  }

  /**
   * Callable directly with ready instances; the parameter order follows the ExecuteViewModel
   * constructor call below.
   */
  public static ExecuteViewModel newInstance(PersonalRepository exerciseRepository,
      ExecutorVideoManager executorVideoManager) {
    return new ExecuteViewModel(exerciseRepository, executorVideoManager);
  }
}
