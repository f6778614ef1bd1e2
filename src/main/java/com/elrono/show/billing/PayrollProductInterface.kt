/*
 * Identifies a billable product by productId and a price-format string resource; ofScalars wraps
 * plain values.
 */
package com.elrono.show.billing

import androidx.annotation.StringRes

interface PayrollProductInterface {
    @get:StringRes val priceFormatId: Int
    val productId: String

    /**
     * Compares productId only, so priceFormatId is ignored.
     */
    fun isEqual(to: PayrollProductInterface): Boolean = productId == to.productId

    companion object {

        /**
         * priceFormatId defaults to 0, which is not a valid resource ID.
         */
        fun ofScalars(sku: String, priceFormatId: Int = 0): PayrollProductInterface =

            object: PayrollProductInterface {

                override val productId: String
                    get() = sku

                @get:StringRes override val priceFormatId: Int
                    get() = priceFormatId
            }
    }
}
