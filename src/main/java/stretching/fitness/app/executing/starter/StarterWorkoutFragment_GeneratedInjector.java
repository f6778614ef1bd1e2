/*
 * Declares the method through which a StarterWorkoutFragment receives its injected members.
 */
package stretching.fitness.app.executing.starter;

public interface StarterWorkoutFragment_GeneratedInjector {
  void injectStarterWorkoutFragment(StarterWorkoutFragment starterWorkoutFragment);
}
