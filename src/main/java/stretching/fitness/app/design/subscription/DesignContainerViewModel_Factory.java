/*
 * Builds DesignContainerViewModel instances for the injection graph. Each get() resolves a
 * TestingManager from the provider and passes it to newInstance, so every call yields a fresh view
 * model rather than a shared one.
 */
package stretching.fitness.app.design.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.testing.TestingManager;

public final class DesignContainerViewModel_Factory implements Factory<DesignContainerViewModel> {
  private final Provider<TestingManager> testingManagerProvider;

  public DesignContainerViewModel_Factory(Provider<TestingManager> testingManagerProvider) {
    this.testingManagerProvider = testingManagerProvider;
  }

  @Override
  public DesignContainerViewModel get() {
    // The TestingManager is resolved at each call, not at construction, so this factory can be
    // created before that dependency is ready.
    return newInstance(testingManagerProvider.get());
  }

  public static DesignContainerViewModel_Factory create(
      Provider<TestingManager> testingManagerProvider) {
    return new DesignContainerViewModel_Factory(testingManagerProvider);
  }

  /**
   * Lets callers that already hold a TestingManager build the view model without going through a
   * provider.
   */
  public static DesignContainerViewModel newInstance(TestingManager testingManager) {
    return new DesignContainerViewModel(testingManager);
  }
}
