/*
 * Declares the hook through which injection fills in a DesignSubscriptionActivity's dependencies.
 */
package stretching.fitness.app.design.subscription;

public interface DesignSubscriptionActivity_GeneratedInjector {
  void injectDesignSubscriptionActivity(DesignSubscriptionActivity activity);
}
