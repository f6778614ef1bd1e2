/*
 * Declares one method that injects dependencies into a given StretchingFragment.
 */
package stretching.fitness.app.activities.main.stretching;

public interface StretchingFragment_GeneratedInjector {
  void injectStretchingFragment(StretchingFragment stretchingFragment);
}
