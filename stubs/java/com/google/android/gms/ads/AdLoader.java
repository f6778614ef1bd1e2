// Stand-in for the Google Mobile Ads SDK: loads no native ad; loadAd reports "no ad" to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(@NonNull AdRequest request) {
        if (listener != null) listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: the ads SDK is a stand-in that loads no ad", "com.google.android.gms.ads"));
    }

    public static class Builder {
        private AdListener listener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {}

        /**
         * The listener is dropped, so onNativeAdLoaded never runs; the real SDK calls it for each
         * loaded native ad.
         */
        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
