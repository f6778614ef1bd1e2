/*
 * Declares the hook that injects dependencies into an AdvicesActivity instance.
 */
package stretching.fitness.app.advices;

public interface AdvicesActivity_GeneratedInjector {
  void injectAdvicesActivity(AdvicesActivity advicesActivity);
}
