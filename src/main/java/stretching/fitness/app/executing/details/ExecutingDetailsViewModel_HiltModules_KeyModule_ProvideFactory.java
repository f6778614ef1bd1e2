/*
 * Exposes the ExecutingDetailsViewModel key string from KeyModule as a Factory, with one shared
 * factory instance reused by every caller.
 */
package stretching.fitness.app.executing.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; it returns a constant literal, so this check
    // passes.
    return Preconditions.checkNotNullFromProvides(ExecutingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
