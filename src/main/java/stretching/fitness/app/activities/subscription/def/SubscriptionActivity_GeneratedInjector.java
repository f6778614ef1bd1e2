/*
 * Declares the single hook that fills a SubscriptionActivity's injected members.
 */
package stretching.fitness.app.activities.subscription.def;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
