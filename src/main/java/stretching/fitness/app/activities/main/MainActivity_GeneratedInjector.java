/*
 * Lets a dependency graph fill in a MainActivity's injected members.
 */
package stretching.fitness.app.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
