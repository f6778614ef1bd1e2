/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the exercises view model's class-name key, after checkNotNullFromProvides confirms it is
 * non-null. create hands out one shared instance, built lazily through the InstanceHolder idiom on
 * first access.
 */
package stretching.fitness.app.activities.main.exercises;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExercisesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExercisesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
