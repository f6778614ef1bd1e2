// Stand-in for the Google Mobile Ads SDK: a native ad (none is ever loaded).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.MediaContent;

/**
 * The real NativeAd also has advertiser, price, store and star-rating getters; this one has only
 * five.
 */
public abstract class NativeAd {
    @Nullable public abstract String getHeadline();

    @Nullable public abstract String getBody();

    @Nullable public abstract String getCallToAction();

    @Nullable public abstract Image getIcon();

    @Nullable public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        @Nullable public abstract Drawable getDrawable();

        @Nullable public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
