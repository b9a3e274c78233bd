/*
 * Drives a Google Mobile Ads RewardedAd. initialize creates the ad object for the unit id, and
 * loadAd requests it and forwards the load result. showAd shows it with a callback that reports
 * whether a reward was earned. A RewardedAd is shown only once, so after closing or earning a
 * reward a fresh one is built from the inherited adUnitId and activity, and it must be loaded
 * again.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mitavio.ads.error.ADError;

public class GoogleRewardAd extends MitavioInterstitialAd {

  private RewardedAd rewardedAd;
  private MitavioAdListener mitavioAdListener;

  public GoogleRewardAd(Activity activity, ADType adType, String adId) {
    super(activity, adType, adId);
  }

  @Override
  protected void initialize(Context context, String adId) {
    rewardedAd = new RewardedAd(context, adId);
  }

  @Override
  protected void showAd() {
    RewardedAdCallback adCallback = new RewardedAdCallback() {
      @Override
      public void onRewardedAdOpened() {
      }

      @Override
      public void onRewardedAdClosed() {
        // This runs on any close, including one after onUserEarnedReward, so a rewarded view
        // reports true and then false. Replacing rewardedAd makes isAdLoaded false until loadAd
        // succeeds on the new object.
        initialize(getActivity(), adUnitId);
        adCompleted(false);
      }

      @Override
      public void onUserEarnedReward(RewardItem rewardItem) {
        adCompleted(true);
        initialize(getActivity(), adUnitId);
      }

    };
    rewardedAd.show(getActivity(), adCallback);
  }

  /**
   * The three helpers share one null check, so callbacks that arrive before addListener are
   * dropped.
   */
  private void adCompleted(boolean isCompleted) {
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdCompleted(isCompleted);
    }
  }

  private void adLoaded() {
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdLoaded();
    }
  }

  private void adFailedToLoad() {
    if (mitavioAdListener != null) {
      mitavioAdListener.onError(ADError.NO_FIIL);
    }
  }

  @Override
  public void loadAd() {
    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
      @Override
      public void onRewardedAdLoaded() {
        adLoaded();
      }

      @Override
      public void onRewardedAdFailedToLoad(int errorCode) {
        adFailedToLoad();
      }
    };
    // The result arrives asynchronously through the callback above, and the error code is not
    // passed on.
    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
  }

  @Override
  public boolean isAdLoaded() {
    return rewardedAd.isLoaded();
  }

  @Override
  protected void addListener(MitavioAdListener mitavioAdListener) {
    this.mitavioAdListener = mitavioAdListener;
  }

  @Override
  public boolean isAdValid() {
    // Always true, because no expiry check is made.
    return true;
  }
}
