// Stand-in for the RevenueCat Purchases SDK: answers unpaid (nothing is bought); no public member changes that.
// Only test code in this package (src/test/java/com/revenuecat/purchases/TestPurchases.kt) sets a product paid.
package com.revenuecat.purchases;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchases {
    /** Set by configure; Kotlin reads it as {@code Purchases.sharedInstance}. */
    public static Purchases sharedInstance;
    public static boolean debugLogsEnabled;

    /** Package-private: set only by test code in this package; the product bought, or null (unpaid). */
    static volatile String testPurchased;
    static volatile long testPurchaseTime;

    private final Context context;
    private final String appUserID;
    private String appsflyerID;

    private Purchases(Context context, String appUserID) {
        this.context = context.getApplicationContext();
        this.appUserID = appUserID;
    }

    @NonNull
    public static Purchases configure(@NonNull Context context, @NonNull String apiKey) {
        return configure(context, apiKey, null);
    }

    @NonNull
    public static Purchases configure(@NonNull Context context, @NonNull String apiKey, @Nullable String appUserID) {
        sharedInstance = new Purchases(context, appUserID);
        return sharedInstance;
    }

    public void setAppsflyerID(@Nullable String appsflyerID) {
        this.appsflyerID = appsflyerID;
    }

    public void collectDeviceIdentifiers() {}

    // Package-private helpers for the Kotlin listener conversions.

    /** Period in days read from the product id: week 7, month 30, quarter 91, year 365, else 30. */
    static int periodDays(String sku) {
        String id = sku.toLowerCase(Locale.ROOT);
        if (id.contains("week")) return 7;
        if (id.contains("quart")) return 91;
        if (id.contains("annual") || id.contains("year")) return 365;
        return 30;
    }

    /** Details for each requested id, with a price computed from the id's period (and a "discount" id's intro price at half). */
    static List<SkuDetails> details(List<String> skus, String type) throws JSONException {
        List<SkuDetails> out = new ArrayList<>();
        for (String sku : skus) {
            int days = periodDays(sku);
            double price = days == 7 ? 4.99 : days == 91 ? 19.99 : days == 365 ? 39.99 : "subs".equals(type) ? 9.99 : 2.99;
            String id = sku.toLowerCase(Locale.ROOT);
            out.add(new SkuDetails(new JSONObject()
                .put("productId", sku)
                .put("type", type)
                .put("title", sku)
                .put("price", String.format(Locale.US, "$%.2f", price))
                .put("price_amount_micros", Math.round(price * 1_000_000))
                .put("price_currency_code", "USD")
                .put("introductoryPrice", id.contains("discount") ? String.format(Locale.US, "$%.2f", Math.floor(price / 2) + 0.99) : "")
                .put("freeTrialPeriod", id.contains("trial") || days == 7 ? "P3D" : "")
                .toString()));
        }
        return out;
    }

    static PurchaserInfo purchaserInfo() {
        String sku = testPurchased;
        Date bought = new Date(testPurchaseTime);
        Date expires = new Date(testPurchaseTime + TimeUnit.DAYS.toMillis(sku == null ? 0 : periodDays(sku)));
        return new PurchaserInfo(sku == null ? Collections.emptySet() : Collections.singleton(sku), bought, expires);
    }

    /** The purchase of {@code details}, or null (not bought: the user cancelled) unless a test set it paid. */
    @Nullable
    Purchase purchase(SkuDetails details) throws JSONException {
        if (!details.getSku().equals(testPurchased)) return null;
        long now = System.currentTimeMillis();
        return new Purchase(new JSONObject()
            .put("orderId", "GPA.stand-in-" + now)
            .put("packageName", context.getPackageName())
            .put("productId", details.getSku())
            .put("purchaseTime", now)
            .put("purchaseState", 0)
            .put("purchaseToken", "stand-in-token-" + details.getSku() + "-" + now)
            .put("autoRenewing", "subs".equals(details.getType()))
            .toString(), "");
    }
}
