/*
 * Serves the class-name string from KeyModule through Dagger's Factory interface, using one shared
 * factory instance.
 */
package stretching.fitness.app.program;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ProgramViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The class loads, and so creates INSTANCE, only when create first reads the field.
   */
  private static final class InstanceHolder {
    private static final ProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
