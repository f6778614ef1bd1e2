/*
 * Declares the hook through which ExecutingDetailsFragment receives injected dependencies.
 */
package stretching.fitness.app.executing.details;

public interface ExecutingDetailsFragment_GeneratedInjector {
  void injectExecutingDetailsFragment(ExecutingDetailsFragment executingDetailsFragment);
}
