/*
 * Lets a dependency graph fill in an ExerciseDetailsActivity's injected members.
 */
package stretching.fitness.app.activities.details;

public interface ExerciseDetailsActivity_GeneratedInjector {
  void injectExerciseDetailsActivity(ExerciseDetailsActivity exerciseDetailsActivity);
}
