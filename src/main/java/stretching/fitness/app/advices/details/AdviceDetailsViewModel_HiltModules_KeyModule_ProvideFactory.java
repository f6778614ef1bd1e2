/*
 * Exposes KeyModule.provide() as a shared Factory of String; get() and the static provide() both
 * return the class name string after a non-null check.
 */
package stretching.fitness.app.advices.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdviceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so create() always returns the same factory instance, built on
   * first use.
   */
  private static final class InstanceHolder {
    private static final AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
