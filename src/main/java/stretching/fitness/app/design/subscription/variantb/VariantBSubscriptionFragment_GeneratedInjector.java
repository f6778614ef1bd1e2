/*
 * Declares the one method through which Hilt injects VariantBSubscriptionFragment's members.
 */
package stretching.fitness.app.design.subscription.variantb;

public interface VariantBSubscriptionFragment_GeneratedInjector {
  void injectVariantBSubscriptionFragment(VariantBSubscriptionFragment variantBSubscriptionFragment);
}
