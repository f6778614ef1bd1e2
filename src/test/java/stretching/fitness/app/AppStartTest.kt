/*
 * Starts the app through Launcher with the device language set by qualifiers. Swedish, which the
 * app lacks, must end on LanguageActivity showing English's own name. Spanish, which it has, goes
 * on to OnboardingActivity.
 */
package stretching.fitness.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stretching.fitness.app.activities.language.LanguageActivity
import stretching.fitness.app.activities.onboarding.OnboardingActivity
import stretching.fitness.app.tools.locale.StretchingLocales

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    @Config(qualifiers = "sv")
    fun firstStartOnADeviceLanguageTheAppLacksOpensTheLanguageScreen() {
        // launch follows up to ten started activities and returns the one left on top.
        val activity = Launcher.launch()

        assertEquals(LanguageActivity::class.java, activity.javaClass)
        assertTrue(Launcher.texts(activity).contains(StretchingLocales.ENGLISH.selfName))
    }

    @Test
    @Config(qualifiers = "es")
    fun firstStartOnADeviceLanguageTheAppHasGoesOnToOnboarding() {
        assertEquals(OnboardingActivity::class.java, Launcher.launch().javaClass)
    }
}
