/*
 * Offers the ExecuteViewModel key string as a Dagger Factory<String>. create always returns the
 * same lazily built instance.
 */
package stretching.fitness.app.executing.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecuteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecuteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if the module returns null, and otherwise returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(ExecuteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExecuteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecuteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
