/*
 * Supplies the AppRatingViewModel key string as a Factory. It delegates to KeyModule.provide and
 * rejects a null result.
 */
package stretching.fitness.app.activities.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance. The factory holds no state, and the instance is created
   * when InstanceHolder is first used.
   */
  public static AppRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppRatingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
