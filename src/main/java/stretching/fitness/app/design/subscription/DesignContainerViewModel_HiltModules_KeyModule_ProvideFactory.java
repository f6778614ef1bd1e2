/*
 * Exposes KeyModule's key string as a stateless factory. create() always returns one shared
 * instance, and each get() re-reads the constant through provide.
 */
package stretching.fitness.app.design.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DesignContainerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first touches it, so the single instance is
   * built on first use by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
