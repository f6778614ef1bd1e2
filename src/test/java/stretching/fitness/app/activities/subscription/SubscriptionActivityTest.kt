/*
 * Tests the default paywall that the main screen opens for a returning user who is not subscribed:
 * its three offers and their prices, the logged shown and passed events, a failed purchase and a
 * paid one, and the launches that open no paywall. TestPurchases decides whether a purchase
 * succeeds, and the After step sets it back to unpaid so that a paid test does not carry over into
 * the next one. Events are cleared before each test so each event list holds only the current
 * test's events.
 */
package stretching.fitness.app.activities.subscription

import android.widget.ImageView
import android.widget.TextView
import com.amplitude.api.AmplitudeClient
import com.revenuecat.purchases.TestPurchases
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stretching.fitness.app.Launcher
import stretching.fitness.app.R
import stretching.fitness.app.LauncherScreens
import stretching.fitness.app.StretchingApplication
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.activities.subscription.def.SubscriptionActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SubscriptionActivityTest {
    @Before
    fun clearEvents() = AmplitudeClient.EVENTS.clear()

    @After
    fun unpaid() = TestPurchases.setPurchased(null)

    /** The app's start for a returning, unsubscribed user: the main screen opens the default paywall. */
    private fun openPaywall(): SubscriptionActivity {
        LauncherScreens.returningUser()
        return LauncherScreens.next(LauncherScreens.launch(drain = false)) as SubscriptionActivity
    }

    /**
     * Reads a text view as a String so that label lists compare with plain strings.
     */
    private fun SubscriptionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun events(name: String) = AmplitudeClient.EVENTS.filter { it.startsWith(name) }

    @Test
    fun theMainScreenOpensThePaywallWhichOffersTrialQuarterAndYearAndStaysUnpaid() {
        val paywall = openPaywall()
        // Prices fill in after loading, so the annual price is awaited before any label is read or
        // the screen is saved.
        LauncherScreens.settle { paywall.text(R.id.labelAnnualPricing).isNotEmpty() }
        Launcher.savePng(paywall, File("target/default-paywall.png"))
        assertEquals(listOf("Free trial", "$4.99 then per week"), listOf(paywall.text(R.id.labelSubscriptionTrial), paywall.text(R.id.labelTrialPricing)))
        assertEquals(listOf("3 months", "$9.99 per month"), listOf(paywall.text(R.id.labelQuarter), paywall.text(R.id.labelQuarterPricing)))
        assertEquals(listOf("12 months", "$39.99 then per year"), listOf(paywall.text(R.id.labelAnnual), paywall.text(R.id.labelAnnualPricing)))
        // Exactly one shown event is logged, tagged with the default paywall type and main as its
        // source.
        assertEquals(1, events("SubScreen shown").size)
        assertTrue(events("SubScreen shown").single().let { it.contains("\"type\":\"default\"") && it.contains("\"source\":\"main\"") })

        // With no purchase set, continue fails: a toast reports it and the paywall stays open.
        paywall.findViewById<android.view.View>(R.id.buttonContinue).performClick()
        LauncherScreens.settle { ShadowToast.getLatestToast() != null }
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)

        // Closing logs a passed event with the Later result.
        paywall.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertTrue(paywall.isFinishing)
        assertTrue(events("SubScreen passed").single().contains("\"result\":\"Later\""))
    }

    @Test
    fun aPaidTrialIsLoggedAsPassedAndClosesThePaywall() {
        val paywall = openPaywall()
        // An indicator counts as checked when its drawable shares constant state with the checked
        // drawable resource.
        fun checked(id: Int) = paywall.findViewById<ImageView>(id).drawable.constantState ==
            paywall.getDrawable(R.drawable.ic_round_checked)!!.constantState
        // The annual offer starts selected, and tapping the trial moves the check to the trial.
        assertEquals(listOf(false, false, true), listOf(R.id.fillCheckTrialIndicator, R.id.fillCheckQuarterIndicator, R.id.fillCheckAnnualIndicator).map(::checked))
        paywall.findViewById<android.view.View>(R.id.buttonTrial).performClick()
        assertEquals(listOf(true, false, false), listOf(R.id.fillCheckTrialIndicator, R.id.fillCheckQuarterIndicator, R.id.fillCheckAnnualIndicator).map(::checked))
        // Set after the selection, so the next continue succeeds with the weekly product.
        TestPurchases.setPurchased("weekly")

        paywall.findViewById<android.view.View>(R.id.buttonContinue).performClick()
        LauncherScreens.settle { paywall.isFinishing }
        assertTrue(paywall.isFinishing)
        // A successful purchase sets the payroll module's subscribed flag as well as closing the
        // screen.
        assertTrue((RuntimeEnvironment.getApplication() as StretchingApplication).payrollModule.isSubscribed().value)
        assertTrue(events("SubScreen passed").single().contains("\"result\":\"Success\""))
    }

    @Test
    fun noPaywallRightAfterOnboardingNorForASubscriber() {
        LauncherScreens.returningUser()
        val app = RuntimeEnvironment.getApplication()
        // PARAM_FROM_ONBOARDING marks a launch that comes straight from onboarding, and such a
        // launch opens no paywall.
        val fromOnboarding = LauncherScreens.start(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra(MainActivity.PARAM_FROM_ONBOARDING, true)
        )
        assertNull(shadowOf(fromOnboarding).nextStartedActivity)

        (app as StretchingApplication).payrollModule.isSubscribed().value = true
        // After subscribing, a plain launch starts nothing either.
        assertNull(shadowOf(LauncherScreens.launch(drain = false)).nextStartedActivity)
    }
}
