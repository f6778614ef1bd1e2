/*
 * Declares the one method through which an InsertFragment receives its injected members.
 */
package stretching.fitness.app.customized.insert;

public interface InsertFragment_GeneratedInjector {
  void injectInsertFragment(InsertFragment insertFragment);
}
