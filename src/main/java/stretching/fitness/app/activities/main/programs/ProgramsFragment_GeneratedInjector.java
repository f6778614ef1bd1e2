/*
 * Declares one method that injects dependencies into a given ProgramsFragment.
 */
package stretching.fitness.app.activities.main.programs;

public interface ProgramsFragment_GeneratedInjector {
  void injectProgramsFragment(ProgramsFragment programsFragment);
}
