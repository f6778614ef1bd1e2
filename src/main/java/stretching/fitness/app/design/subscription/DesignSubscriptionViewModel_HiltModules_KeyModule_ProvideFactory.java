/*
 * Wraps KeyModule's key string in a stateless factory. create() hands out one shared instance, and
 * get() returns the constant through provide after a null check.
 */
package stretching.fitness.app.design.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DesignSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the instance until create() first reads it, and the JVM
   * initializes it just once.
   */
  private static final class InstanceHolder {
    private static final DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
