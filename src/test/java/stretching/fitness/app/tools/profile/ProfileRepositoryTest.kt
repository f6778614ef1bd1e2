/*
 * Checks ProfileRepository's stored settings by building a fresh repository with profile() and
 * reading back what an earlier one wrote. The trial offer is one of two subscriptions, is logged
 * once to Amplitude as "Test Year Trial", and is reused by later instances. The other preferences
 * written on one instance must appear on the next.
 */
package stretching.fitness.app.tools.profile

import android.app.Application
import com.amplitude.api.AmplitudeClient
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.util.PayrollSubscriptions

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearEvents() = AmplitudeClient.EVENTS.clear()

    private fun profile() = ProfileRepository(app, EventController(app))

    @Test
    fun theTrialOfferIsSplitOnceAndKept() {
        val first = profile()
        val offer = first.currentTrialSubscription
        // Either offer is allowed, so the expected event value follows whichever was picked: the
        // annual discount trial gives "annual", the weekly subscription "default".
        val expected = if (offer == PayrollSubscriptions.ANNUAL_DISCOUNT_TRIAL) "annual" else "default"
        assertTrue(offer in listOf(PayrollSubscriptions.ANNUAL_DISCOUNT_TRIAL, PayrollSubscriptions.WEEKLY_SUBSCRIPTION))
        assertEquals(listOf("Test Year Trial {\"value\":\"$expected\"}"), AmplitudeClient.EVENTS)

        assertEquals(offer, profile().currentTrialSubscription)
        // The second instance reuses the stored offer and logs nothing, so the count stays at 1.
        assertEquals(1, AmplitudeClient.EVENTS.size)
    }

    @Test
    fun preferencesAreStoredAfterStartUp() {
        val first = profile()
        assertFalse(first.isOnboardingPassed)
        assertFalse(first.isOfferExpired())
        first.isOnboardingPassed = true
        // The counter starts at 0, so the next instance reads 1.
        first.launcherCounter = first.launcherCounter + 1
        first.doneFeeling = FeelingName.EXHAUSTED
        first.userLevel = StretchingProgramType.PRO
        first.isRatingSent = true
        // An end time one minute in the past makes the next instance report the offer as expired.
        first.offerEndsTime = Calendar.getInstance().also { it.add(Calendar.MINUTE, -1) }

        val second = profile()
        assertTrue(second.isOnboardingPassed)
        assertEquals(1, second.launcherCounter)
        assertEquals(FeelingName.EXHAUSTED, second.doneFeeling)
        assertEquals(StretchingProgramType.PRO, second.userLevel)
        assertTrue(second.isRatingSent)
        assertTrue(second.isOfferExpired())
    }
}
