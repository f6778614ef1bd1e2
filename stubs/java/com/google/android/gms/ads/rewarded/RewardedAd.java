// Stand-in for the Google Mobile Ads SDK: rewarded ads; load reports "no ad" to the callback at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    /**
     * The callback runs inside load, before it returns; the real SDK calls back later, on the main
     * thread.
     */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request, @NonNull RewardedAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: the ads SDK is a stand-in that loads no ad", "com.google.android.gms.ads"));
    }

    @Nullable public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener);
}
