/*
 * Declares the method through which a RestExecutionFragment receives its injected members.
 */
package stretching.fitness.app.executing.rest;

public interface RestExecutionFragment_GeneratedInjector {
  void injectRestExecutionFragment(RestExecutionFragment restExecutionFragment);
}
