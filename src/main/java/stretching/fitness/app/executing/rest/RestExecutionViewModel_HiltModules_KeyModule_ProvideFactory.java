/*
 * Exposes the KeyModule key string as a Dagger Factory<String>. create always returns one shared,
 * stateless instance, and both get and provide return that module's string.
 */
package stretching.fitness.app.executing.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, and otherwise passes the
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(RestExecutionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
