/*
 * Holds the subscriptions and products lists that getPurchaserInfo returns together.
 */
package com.elrono.show.billing

class PayrollInfo(

    val subscriptions: List<ProductInfo>,
    val products: List<ProductInfo>
)
