/*
 * Declares the hook through which injection fills in a DesignContainerFragment's dependencies.
 */
package stretching.fitness.app.design.subscription;

public interface DesignContainerFragment_GeneratedInjector {
  void injectDesignContainerFragment(DesignContainerFragment fragment);
}
