/*
 * Records on the owning GoogleRewardedInterstitialAd that the user earned the reward reported by
 * Google Mobile Ads.
 */
package com.lanbeto.ads;

import androidx.annotation.NonNull;

import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
    private final GoogleRewardedInterstitialAd owner;

    RewardEarnedListener(GoogleRewardedInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // showAd resets this flag before each show. The content callback later passes it to
        // onAdCompleted when the ad is dismissed.
        owner.rewardEarned = true;
        LanbeToConfiguration.log("The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
    }
}
