/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return the
 * class-name key after Preconditions.checkNotNullFromProvides, which throws if the module ever
 * returns null.
 */
package stretching.fitness.app.customized.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads it, which gives one lazily built
   * shared instance.
   */
  private static final class InstanceHolder {
    private static final PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
