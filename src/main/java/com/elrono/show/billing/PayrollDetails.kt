/*
 * Describes one billable item with its prices as strings; reading originalJson may throw
 * JSONException.
 */
package com.elrono.show.billing

import org.json.JSONException
import org.json.JSONObject

abstract class PayrollDetails {

    abstract val sku: String
    abstract val product: PayrollProductInterface
    abstract val price: String
    abstract val introductoryPrice: String
    abstract val trialPeriod: String
    @get:Throws(JSONException::class)
    abstract val originalJson: JSONObject
}
