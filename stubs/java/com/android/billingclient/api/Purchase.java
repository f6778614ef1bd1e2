// Stand-in for Play Billing: a purchase, read from its JSON like the real class.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        this.signature = signature;
        json = new JSONObject(jsonPurchaseInfo);
    }

    @NonNull public String getSku() { return json.optString("productId"); }

    /**
     * Reads only "purchaseToken"; Play Billing first tries "token", falling back to this key.
     */
    @NonNull public String getPurchaseToken() { return json.optString("purchaseToken"); }

    @NonNull public String getOriginalJson() { return originalJson; }

    @NonNull public String getSignature() { return signature; }
}
