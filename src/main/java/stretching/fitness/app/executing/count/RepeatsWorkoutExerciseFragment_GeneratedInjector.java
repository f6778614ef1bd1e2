/*
 * Declares the one method through which Hilt injects RepeatsWorkoutExerciseFragment's members.
 */
package stretching.fitness.app.executing.count;

public interface RepeatsWorkoutExerciseFragment_GeneratedInjector {
  void injectRepeatsWorkoutExerciseFragment(RepeatsWorkoutExerciseFragment repeatsWorkoutExerciseFragment);
}
