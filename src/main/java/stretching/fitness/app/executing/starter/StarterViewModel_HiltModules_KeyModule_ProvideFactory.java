/*
 * Provides the StarterViewModel key string as a Dagger Factory<String>, with one lazily created
 * shared instance behind create.
 */
package stretching.fitness.app.executing.starter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null; otherwise returns the module's string as is.
    return Preconditions.checkNotNullFromProvides(StarterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StarterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
