/*
 * Checks how EventController spreads events across Amplitude, Flurry and AppsFlyer, whose static
 * in-memory lists record each call. Because the lists are static, @Before empties them ahead of
 * each test. The second test goes through PayrollHandling.handleEvent and expects one subscription
 * event for AppsFlyer.
 */
package stretching.fitness.app.repo.event

import android.app.Application
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.flurry.android.FlurryAgent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stretching.fitness.app.BuildConfig
import stretching.fitness.app.backend.BackendFactory
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.repo.PayrollHandling
import stretching.fitness.app.tools.locale.LocaleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = EventController(app)

    @Before
    fun clear() {
        AmplitudeClient.EVENTS.clear()
        AmplitudeClient.USER_PROPERTIES.clear()
        FlurryAgent.EVENTS.clear()
        AppsFlyerLib.EVENTS.clear()
    }

    @Test
    fun eventsReachTheAnalytics() {
        events.logEvent(EventDataScope.SubscriptionScreen.Shown("weekly", "main"))
        events.logEvent(EventDataScope.IntroScreen.NonRequired("level"))
        events.logProperty(PropertyDataScope.OnboardingSubscription("discount"))

        // Amplitude receives the properties as JSON, while Flurry and AppsFlyer receive maps,
        // printed here in Map form such as {type=weekly, source=main}.
        assertEquals(
            listOf("SubScreen shown {\"type\":\"weekly\",\"source\":\"main\"}", "Intro: Screen {\"screen\":\"level\"}"),
            AmplitudeClient.EVENTS
        )
        assertEquals(listOf("SubScreen shown {type=weekly, source=main}", "Intro: Screen {screen=level}"), FlurryAgent.EVENTS)
        // Only important events go to AppsFlyer.
        assertEquals(listOf("SubScreen shown {type=weekly, source=main}"), AppsFlyerLib.EVENTS)
        // logProperty yields a single user-properties object keyed by "Onboarding Subscription".
        assertEquals("{\"Onboarding Subscription\":\"discount\"}", AmplitudeClient.USER_PROPERTIES.single().toString())
    }

    @Test
    fun aPurchaseIsLoggedAsASubscription() {
        val locale = LocaleRepository(app)
        // The backend client targets BuildConfig.SERVER_URL; only the AppsFlyer output is checked.
        PayrollHandling(app, events, BackendRepository(app, BackendFactory().create(BuildConfig.SERVER_URL), locale))
            .handleEvent(4.99, "weekly", "onboarding")
        // The logged price is 1.5, not the 4.99 passed in; type and source pass through unchanged.
        assertEquals(listOf("Subscription {price=1.5, type=weekly, source=onboarding}"), AppsFlyerLib.EVENTS)
    }
}
