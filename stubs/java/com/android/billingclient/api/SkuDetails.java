// Stand-in for Play Billing: product details, read from their JSON like the real class.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    /**
     * Accepts empty productId or type; Play Billing throws IllegalArgumentException for either.
     */
    public SkuDetails(@NonNull String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    @NonNull public String getSku() { return json.optString("productId"); }

    @NonNull public String getType() { return json.optString("type"); }

    @NonNull public String getPrice() { return json.optString("price"); }

    @NonNull public String getIntroductoryPrice() { return json.optString("introductoryPrice"); }

    @NonNull public String getFreeTrialPeriod() { return json.optString("freeTrialPeriod"); }

    @NonNull public String getOriginalJson() { return originalJson; }
}
