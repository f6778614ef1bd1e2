/*
 * Backs PayrollDetails with a Play Billing SkuDetails. sku, product and price are passed in, and
 * the other values are read through bundle.
 */
package com.elrono.show.billing

import androidx.annotation.Keep
import com.android.billingclient.api.SkuDetails
import org.json.JSONException
import org.json.JSONObject

@Keep internal data class PayrollDetailsGms(

    override val sku: String,
    override val product: PayrollProductInterface,
    override val price: String,

    internal val bundle: SkuDetails,

    ): PayrollDetails() {

    override val introductoryPrice: String
        get() = bundle.introductoryPrice
    override val trialPeriod: String
        get() = bundle.freeTrialPeriod
    /**
     * Parsed again on every access, so each caller gets a fresh JSONObject.
     */
    @get:Throws(JSONException::class)
    override val originalJson: JSONObject
        get() = JSONObject(bundle.originalJson)
}
