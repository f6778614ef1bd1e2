/*
 * Defines the fixed set of onboarding page kinds. Each kind builds the fragment for its page and
 * returns the screen name that the activity logs. Every kind passes a ProfileRepository to the
 * base class, which none of the shown members reads.
 */
package stretching.fitness.app.activities.onboarding

import androidx.fragment.app.Fragment
import stretching.fitness.app.activities.onboarding.level.OnboardingLevelFragment
import stretching.fitness.app.design.subscription.DesignContainerFragment
import stretching.fitness.app.tools.profile.ProfileRepository

sealed class OnboardingPresentation(
    val profileRepository: ProfileRepository
) {

    /**
     * The pager adapter calls this whenever it needs a page, so each call must return a new
     * fragment instance.
     */
    abstract fun provide(): Fragment

    /**
     * The returned value is sent as the screen name in the intro screen event.
     */
    abstract fun named(): String

    class Welcome(profileRepository: ProfileRepository) :
        OnboardingPresentation(profileRepository) {

        override fun provide(): Fragment = OnboardingWelcomeFragment()

        override fun named(): String = "WELCOME"
    }

    class Level(profileRepository: ProfileRepository) :
        OnboardingPresentation(profileRepository) {

        override fun provide(): Fragment = OnboardingLevelFragment()

        override fun named(): String = "LEVEL"
    }

    class Subscription(profileRepository: ProfileRepository) :
        OnboardingPresentation(profileRepository) {

        override fun provide(): Fragment = DesignContainerFragment()

        /**
         * The subscription page is logged as RECOMMENDS, not under its class name.
         */
        override fun named(): String = "RECOMMENDS"

    }

}
