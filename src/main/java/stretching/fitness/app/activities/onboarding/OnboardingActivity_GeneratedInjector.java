/*
 * Declares the single hook that fills an OnboardingActivity's injected members.
 */
package stretching.fitness.app.activities.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
