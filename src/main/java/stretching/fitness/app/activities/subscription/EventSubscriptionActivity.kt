/*
 * Base for subscription screens: on creation it reads the source from the intent, logs that the
 * screen was shown, then watches the subscription state and, when it later turns true, logs a
 * successful pass and hands off to the subclass's acceptSubscription. A back press logs a "Later"
 * pass instead. Subclasses supply screenName, which is already read inside onCreate, so it must be
 * available before any subclass setup that follows super.onCreate.
 */
package stretching.fitness.app.activities.subscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elrono.show.billing.PayrollModule
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope

abstract class EventSubscriptionActivity : AppCompatActivity() {
    @Inject lateinit var payrollRepository: PayrollModule
    @Inject lateinit var eventController: EventController

    private val disposable = CompositeDisposable()
    private var source = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes "unknown"; an empty string extra is kept here as is and only
        // replaced by "unknown" in requireSource.
        source = intent.getStringExtra(PARAM_EVENT_SOURCE) ?: "unknown"
        // Both injected fields must be set before this line runs, or the lateinit access throws.
        eventController.logEvent(
            EventDataScope.SubscriptionScreen.Shown(screenName, source)
        )

        // Skip the current state and react only to later subscription changes
        payrollRepository.isSubscribed().flow
            .drop(1)
            .onEach {
                // Only a change to true acts; later changes to false are ignored. Collection stops
                // when lifecycleScope is cancelled on destroy, so no event fires after that.
                if (it) {
                    eventController
                        .logEvent(
                            EventDataScope.SubscriptionScreen.Passed(
                                result = "Success",
                                type = screenName,
                                source = source
                            )
                        )

                    acceptSubscription()
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    fun requireSource(): String {
        return source.takeIf { it.isNotEmpty() } ?: "unknown"
    }

    override fun onBackPressed() {
        eventController.logEvent(
            EventDataScope.SubscriptionScreen.Passed(
                result = "Later",
                type = screenName,
                source = source
            )
        )
        super.onBackPressed()
    }

    abstract val screenName: String
    abstract fun acceptSubscription()

    companion object {
        const val PARAM_EVENT_SOURCE = ":param:event:source"
    }
}
