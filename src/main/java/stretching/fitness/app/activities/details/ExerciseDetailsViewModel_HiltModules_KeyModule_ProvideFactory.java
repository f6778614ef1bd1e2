/*
 * Exposes KeyModule's class-name key as a Dagger Factory. The create method returns one shared
 * instance, built on first access to InstanceHolder. The provide method throws a null-check error
 * if KeyModule.provide ever returns null.
 */
package stretching.fitness.app.activities.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
