/*
 * Billing facade for the app. of builds the concrete PayrollModuleImpl from a context, an
 * identifier, the subscription and product lists and a delegate. Callers then query details,
 * launch flows and read purchaser info through suspend calls.
 */
package com.elrono.show.billing

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity

abstract class PayrollModule {

    companion object {

        fun of(
            context: Context,

            identifier: String,

            allSubscriptions: List<PayrollProductInterface>,
            allProducts: List<PayrollProductInterface>,
            delegate: PayrollHandlingDelegate
        ): PayrollModule =
            PayrollModuleImpl(

                context, identifier, allSubscriptions, allProducts, delegate)
    }

    /**
     * Returned as a KValuePreference, so callers can read or set value and collect flow to see
     * changes.
     */
    @Suppress("PropertyName")
    @VisibleForTesting
    abstract fun isSubscribed(): KValuePreference<Boolean>

    abstract suspend fun getSubscriptionsDetails(): List<PayrollDetails>
    abstract suspend fun getSubscriptionDetails(sub: PayrollProductInterface): PayrollDetails
    abstract suspend fun getPurchasesDetails(): List<PayrollDetails>
    abstract suspend fun getProductDetails(sub: PayrollProductInterface): PayrollDetails

    /**
     * Both flows need an AppCompatActivity; only the subscription flow also takes a source string.
     */
    abstract suspend fun launchSubscriptionFlow(activity: AppCompatActivity, subscription: PayrollProductInterface, source: String): PayrollStatus
    abstract suspend fun launchPurchaseFlow(activity: AppCompatActivity, purchase: PayrollProductInterface): PayrollStatus
    abstract suspend fun getPurchaserInfo(): PayrollInfo

    abstract fun configure(userId: String?, debug: Boolean)

    abstract fun setAppsFlyerUid(appsFlyerUID: String)
}
