/*
 * Implements the billing library's PayrollHandlingDelegate. handleEvent logs a subscription event
 * through EventController, and createSubscription sends the purchase token and advertising id to
 * the backend through BackendRepository.
 */
package stretching.fitness.app.repo

import android.content.Context

import com.elrono.show.billing.PayrollDetails
import com.elrono.show.billing.PayrollException
import com.elrono.show.billing.PayrollHandlingDelegate

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.json.JSONObject

import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.SubscriptionEventScope

class PayrollHandling @Inject constructor(
    @ApplicationContext private val context: Context,
    private val eventController: EventController,
    private val backendRepository: BackendRepository
) : PayrollHandlingDelegate {
    /**
     * Each call logs exactly one subscription event.
     */
    override fun handleEvent(price: Double, sku: String, source: String) {
        // The sku is logged as the subscription type, next to its source.
        eventController.logSubscription(
            SubscriptionEventScope(
                fbPriceValue = 1.5,
                type = sku,
                source = source
            )
        )
    }

    override fun handleException(exception: PayrollException) {
    }

    override fun handlePurchase(
        details: PayrollDetails,
        purchaseData: JSONObject,
        dataSignature: String
    ) {

    }

    override suspend fun createSubscription(
        purchaseToken: String,
        gaid: String?
    ) {
        // runCatching throws away both the backend response and any exception, so this method
        // returns normally whether or not the request succeeds, and the caller gets no result.
        runCatching {
            backendRepository.createSubscription(purchaseToken, gaid)
        }
    }

    override fun handleSubscription(
        details: PayrollDetails,
        purchaseData: JSONObject,
        dataSignature: String
    ) {

    }

}
