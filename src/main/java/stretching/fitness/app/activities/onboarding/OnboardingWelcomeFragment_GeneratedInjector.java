/*
 * Declares the single hook that fills an OnboardingWelcomeFragment's injected members.
 */
package stretching.fitness.app.activities.onboarding;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(
      OnboardingWelcomeFragment onboardingWelcomeFragment);
}
