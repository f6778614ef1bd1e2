/*
 * Declares one method that injects dependencies into a given ExercisesFragment.
 */
package stretching.fitness.app.activities.main.exercises;

public interface ExercisesFragment_GeneratedInjector {
  void injectExercisesFragment(ExercisesFragment exercisesFragment);
}
