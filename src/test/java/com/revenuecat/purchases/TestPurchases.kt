package com.revenuecat.purchases

/** Test code only: makes the billing stand-in answer as if [productId] had been bought now; null returns to unpaid. */
object TestPurchases {
    fun setPurchased(productId: String?) {
        Purchases.testPurchaseTime = System.currentTimeMillis()
        Purchases.testPurchased = productId
    }
}
