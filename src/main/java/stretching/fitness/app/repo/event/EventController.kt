/*
 * Turns each analytics event into a flat string map and sends it along one path, send. That path
 * always logs to Amplitude and Flurry, and logs to AppsFlyer only when the event is important.
 * Subscription events always count as important, so they reach all three services. A user property
 * goes to Amplitude alone, as a JSON object with one key. The context is the only state, and only
 * AppsFlyer needs it.
 */
package stretching.fitness.app.repo.event

import android.content.Context
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.flurry.android.FlurryAgent
import org.json.JSONObject

/**
 * Sends events to Amplitude and Flurry; important events and subscriptions go to AppsFlyer too.
 */
class EventController(private val context: Context) : EventLoggerInterface, PropertyLoggerInterface {

    override fun logEvent(event: EventDataScope) {
        // Event kinds without a branch are still sent under their name, with an empty map.
        val parameters: Map<String, String> = when (event) {
            is EventDataScope.IntroScreen.Required -> mapOf("screen" to event.screenName)
            is EventDataScope.IntroScreen.NonRequired -> mapOf("screen" to event.screenName)
            is EventDataScope.AppLinkEvent -> event.data
            is EventDataScope.TestYearSubscription -> mapOf("value" to event.value)
            is EventDataScope.TestOnboardingSubscription -> mapOf("value" to event.value.value)
            is EventDataScope.SubscriptionScreen.Shown -> mapOf("type" to event.type, "source" to event.source)
            is EventDataScope.SubscriptionScreen.Passed ->
                mapOf("result" to event.result, "type" to event.type, "source" to event.source)
            is EventDataScope.Referrer -> mapOf("referrer" to event.referrerUrl)
            is EventDataScope.RatingSent -> mapOf("rating" to event.rating)
            else -> emptyMap()
        }
        send(event.name, parameters, event.isImportant)
    }

    override fun logProperty(property: PropertyDataScope) {
        // This when has no else branch, so it must cover every PropertyDataScope case, and a new
        // case needs a branch here before the code compiles.
        val value = when (property) {
            is PropertyDataScope.OnboardingSubscription -> property.value
        }
        Amplitude.getInstance().setUserProperties(JSONObject().put(property.name, value))
    }

    /**
     * The price goes out in its string form, and the fixed true sends every subscription to
     * AppsFlyer as well.
     */
    fun logSubscription(event: SubscriptionEventScope) {
        send(
            event.name,
            mapOf("price" to event.fbPriceValue.toString(), "type" to event.type, "source" to event.source),
            true
        )
    }

    private fun send(name: String, parameters: Map<String, String>, toAppsFlyer: Boolean) {
        // The same map feeds all three services; Amplitude receives it wrapped as a JSONObject.
        Amplitude.getInstance().logEvent(name, JSONObject(parameters))
        FlurryAgent.logEvent(name, parameters)
        if (toAppsFlyer) AppsFlyerLib.getInstance().logEvent(context, name, parameters)
    }
}
