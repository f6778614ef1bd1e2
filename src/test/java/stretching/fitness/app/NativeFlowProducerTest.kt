/*
 * Checks that the small and default native flow producers each emit null as their first value,
 * first on a fresh app and then after the payroll module from the Hilt graph marks the user
 * subscribed.
 */
package stretching.fitness.app

import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on the app's own StretchingApplication, whose Hilt graph the producers read. */
@RunWith(RobolectricTestRunner::class)
class NativeFlowProducerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun noAdLoadedOrASubscriberGivesNull() = runBlocking {
        assertNull(SmallNativeFlowProducer(app).getNativeFlow().first())
        assertNull(DefaultNativeFlowProducer(app).getNativeFlow().first())

        // Sets the subscribed flag through the same Hilt entry point the producers read, so the
        // second pair of checks runs against a subscriber.
        EntryPoints.get(app, NativeEntryPoint::class.java).getPayrollModule().isSubscribed().value = true
        assertNull(SmallNativeFlowProducer(app).getNativeFlow().first())
        assertNull(DefaultNativeFlowProducer(app).getNativeFlow().first())
    }
}
