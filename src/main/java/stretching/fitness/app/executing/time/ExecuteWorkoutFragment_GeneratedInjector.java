/*
 * Declares the method through which an ExecuteWorkoutFragment receives its injected members.
 */
package stretching.fitness.app.executing.time;

public interface ExecuteWorkoutFragment_GeneratedInjector {
  void injectExecuteWorkoutFragment(ExecuteWorkoutFragment executeWorkoutFragment);
}
