/*
 * Hooks handed to PayrollModule.of for subscription, purchase, event and error handling; only
 * createSubscription suspends, and its gaid may be null.
 */
package com.elrono.show.billing

import org.json.JSONObject

interface PayrollHandlingDelegate {

    suspend fun createSubscription(purchaseToken: String, gaid: String?)
    fun handleSubscription(details: PayrollDetails, purchaseData: JSONObject, dataSignature: String)
    fun handlePurchase(details: PayrollDetails, purchaseData: JSONObject, dataSignature: String)
    fun handleEvent(price: Double, sku: String, source: String)
    fun handleException(exception: PayrollException)
}
