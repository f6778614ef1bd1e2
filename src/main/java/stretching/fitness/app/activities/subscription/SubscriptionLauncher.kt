/*
 * Starts SubscriptionActivity for the given source, building the intent through its newInstance
 * factory.
 */
package stretching.fitness.app.activities.subscription

import androidx.fragment.app.FragmentActivity
import stretching.fitness.app.activities.subscription.def.SubscriptionActivity

object SubscriptionLauncher {
    fun launch(activity: FragmentActivity, source: String) {
        activity.startActivity(SubscriptionActivity.newInstance(activity, source))
    }
}
