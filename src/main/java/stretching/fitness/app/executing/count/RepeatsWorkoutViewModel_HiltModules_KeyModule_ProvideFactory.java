/*
 * Supplies the RepeatsWorkoutViewModel key string from KeyModule through one shared, stateless
 * factory.
 */
package stretching.fitness.app.executing.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null; today it returns a constant string.
    return Preconditions.checkNotNullFromProvides(RepeatsWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create call, which builds the one shared INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
