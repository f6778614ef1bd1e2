// Stand-in for Google's User Messaging Platform: consent information.
package com.google.android.ump;

import android.app.Activity;
import androidx.annotation.NonNull;

/**
 * The real interface also offers getConsentStatus, canRequestAds and reset.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters parameters,
            @NonNull OnConsentInfoUpdateSuccessListener onSuccess, @NonNull OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError error);
    }
}
