/*
 * Walks through onboarding from a fresh launch with English committed. The main screen starts
 * onboarding, continue moves the pager one page at a time, a level must be picked before continue
 * works, and the last page shows a subscription offer. Both tests check that leaving the offer, by
 * continuing without paying or by closing, saves the level and marks onboarding passed. profile
 * builds a new ProfileRepository on each read.
 */
package stretching.fitness.app.activities.onboarding

import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.amplitude.api.AmplitudeClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stretching.fitness.app.R
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.tools.profile.StretchingProgramType

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val profile get() = ProfileRepository(Screens.app, EventController(Screens.app))

    @Before
    fun english() {
        LocaleRepository(Screens.app).commitLocale("en")
        AmplitudeClient.EVENTS.clear()
    }

    /**
     * Onboarding has not been passed yet, so the activity the launch screen starts is onboarding.
     */
    private fun open(): OnboardingActivity = Screens.next(Screens.launch()) as OnboardingActivity

    @Test
    fun theLevelIsSavedAndAnUnpaidOfferStillPassesOnboarding() {
        val onboarding = open()
        val pager = onboarding.findViewById<ViewPager2>(R.id.view_pager)
        val next = onboarding.findViewById<Button>(R.id.buttonContinue)
        next.performClick()
        Screens.settle { pager.currentItem == 1 }
        // On the level page, continue stays disabled until a level button is tapped.
        assertFalse(next.isEnabled)
        onboarding.findViewById<Button>(R.id.buttonPro).performClick()
        Screens.settle { next.isEnabled }
        assertEquals(StretchingProgramType.PRO, profile.userLevel)

        next.performClick()
        Screens.settle { pager.currentItem == 2 }
        // The price view's id comes from the design subscription module's R class, not the app's.
        val price = onboarding.findViewById<TextView>(stretching.fitness.app.design.subscription.R.id.period_price_view)
        Screens.settle { price.text.isNotEmpty() }
        // The weekly price appears once the offer's prices have loaded.
        assertEquals("$4.99 / week", price.text.toString())
        // Continue on the offer page finishes onboarding without a purchase.
        next.performClick()
        Screens.settle { onboarding.isFinishing }
        assertTrue(onboarding.isFinishing)
        assertTrue(profile.isOnboardingPassed)
        val main = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // One Intro event is logged per page shown, in page order.
        assertEquals(
            listOf("WELCOME", "LEVEL", "RECOMMENDS").map { "Intro: Screen {\"screen\":\"$it\"}" },
            AmplitudeClient.EVENTS.filter { it.startsWith("Intro") }
        )
        // The offer was just shown, so the main screen opens no paywall of its own.
        assertNull(shadowOf(Screens.start(main)).nextStartedActivity)
    }

    @Test
    fun closeOnTheOfferCompletesToo() {
        val onboarding = open()
        val next = onboarding.findViewById<Button>(R.id.buttonContinue)
        next.performClick()
        Screens.settle()
        // LITE is picked here, so the two tests together show the level is saved from either
        // button.
        onboarding.findViewById<Button>(R.id.buttonLite).performClick()
        Screens.settle { next.isEnabled }
        next.performClick()
        Screens.settle()
        // Close on the offer finishes at once, so the checks follow without settling.
        onboarding.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertTrue(onboarding.isFinishing)
        assertEquals(StretchingProgramType.LITE, profile.userLevel)
        assertTrue(profile.isOnboardingPassed)
    }
}
