// Stand-in for RevenueCat: purchaser info; empty (no active subscription) unless a test set a product paid.
package com.revenuecat.purchases;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Date;
import java.util.Set;

public class PurchaserInfo {
    private final Set<String> skus;
    private final Date purchaseDate;
    private final Date expirationDate;

    PurchaserInfo(Set<String> skus, Date purchaseDate, Date expirationDate) {
        this.skus = skus;
        this.purchaseDate = purchaseDate;
        this.expirationDate = expirationDate;
    }

    /**
     * This gives the same set as getAllPurchasedSkus, even past expiry; the real one drops expired
     * subscriptions.
     */
    @NonNull public Set<String> getActiveSubscriptions() { return skus; }

    @NonNull public Set<String> getAllPurchasedSkus() { return skus; }

    @Nullable public Date getExpirationDateForSku(@NonNull String sku) { return skus.contains(sku) ? expirationDate : null; }

    @Nullable public Date getPurchaseDateForSku(@NonNull String sku) { return skus.contains(sku) ? purchaseDate : null; }
}
