/*
 * Exposes the DoneTaskViewModel key string from KeyModule as a Factory backed by one shared
 * instance.
 */
package stretching.fitness.app.executing.done;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; it returns a constant literal, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(DoneTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on the first create() call, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
