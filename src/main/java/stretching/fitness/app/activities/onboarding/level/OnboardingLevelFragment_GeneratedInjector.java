/*
 * Declares the single hook that fills an OnboardingLevelFragment's injected members.
 */
package stretching.fitness.app.activities.onboarding.level;

public interface OnboardingLevelFragment_GeneratedInjector {
  void injectOnboardingLevelFragment(OnboardingLevelFragment onboardingLevelFragment);
}
