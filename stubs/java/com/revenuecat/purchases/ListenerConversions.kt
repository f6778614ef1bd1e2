// Stand-in for the RevenueCat Kotlin listener conversions: answer at once from the stand-in Purchases.
@file:Suppress("UNUSED_PARAMETER")

package com.revenuecat.purchases

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

fun Purchases.getSubscriptionSkusWith(skus: List<String>, onError: (error: PurchasesError) -> Unit = {}, onReceiveSkus: (skus: List<SkuDetails>) -> Unit) =
    onReceiveSkus(Purchases.details(skus, "subs"))

fun Purchases.getNonSubscriptionSkusWith(skus: List<String>, onError: (error: PurchasesError) -> Unit = {}, onReceiveSkus: (skus: List<SkuDetails>) -> Unit) =
    onReceiveSkus(Purchases.details(skus, "inapp"))

fun Purchases.getPurchaserInfoWith(onError: (error: PurchasesError) -> Unit = {}, onSuccess: (purchaserInfo: PurchaserInfo) -> Unit) =
    onSuccess(Purchases.purchaserInfo())

/** Ends with onError(cancelled, userCancelled = true) unless a test set this product paid. */
fun Purchases.purchaseProductWith(
    activity: Activity,
    skuDetails: SkuDetails,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    val purchase = purchase(skuDetails)
    if (purchase == null) onError(PurchasesError("Purchase was cancelled."), true)
    else onSuccess(purchase, Purchases.purchaserInfo())
}
