// Stand-in for the Google Mobile Ads SDK: a reward.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    int getAmount();

    @NonNull String getType();
}
