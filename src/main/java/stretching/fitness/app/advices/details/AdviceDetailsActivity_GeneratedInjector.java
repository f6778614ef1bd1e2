/*
 * Declares one method that injects dependencies into a given AdviceDetailsActivity instance.
 */
package stretching.fitness.app.advices.details;

public interface AdviceDetailsActivity_GeneratedInjector {
  void injectAdviceDetailsActivity(AdviceDetailsActivity adviceDetailsActivity);
}
