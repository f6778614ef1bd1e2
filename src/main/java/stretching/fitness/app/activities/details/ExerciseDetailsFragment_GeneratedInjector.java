/*
 * Lets a dependency graph fill in an ExerciseDetailsFragment's injected members.
 */
package stretching.fitness.app.activities.details;

public interface ExerciseDetailsFragment_GeneratedInjector {
  void injectExerciseDetailsFragment(ExerciseDetailsFragment exerciseDetailsFragment);
}
