/*
 * Adapts AppLovin interstitials. initialize builds a dialog from the SDK instance and records the
 * zone. loadAd asks the ad service for the next ad in that zone, and the load callbacks keep it in
 * currentAd and forward to the registered MitavioAdListener. showAd renders the stored ad and
 * drops it, so each loaded ad is shown once and isAdLoaded turns false afterwards.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.mitavio.ads.error.ADError;
import com.mitavio.helper.Utils;

public class ApplovinInterstitialAd extends MitavioInterstitialAd implements
    AppLovinAdDisplayListener, AppLovinAdLoadListener {

  private AppLovinInterstitialAdDialog interstitialAd;
  private AppLovinAd currentAd;
  private String zoneId;
  private MitavioAdListener mitavioAdListener;

  public ApplovinInterstitialAd(Activity activity, ADType adType, String adID, float price) {
    super(activity, adType, adID, price);
  }

  @Override
  protected void initialize(Context context, String adId) {
    interstitialAd = AppLovinInterstitialAd.create(
        AppLovinSdk.getInstance(context), context);
    // The dialog's display listener is this object, so adHidden receives the close event.
    interstitialAd.setAdDisplayListener(this);

    zoneId = adId;
  }

  @Override
  protected void showAd() {
    interstitialAd.showAndRender(currentAd);
    currentAd = null;
  }

  @Override
  public void loadAd() {
    // Loading uses the SDK instance for the current activity, not the context passed to
    // initialize.
    AppLovinSdk.getInstance(Utils.getCurrentActivity()).getAdService().loadNextAdForZoneId(zoneId,
        this);
  }

  @Override
  public boolean isAdLoaded() {
    return currentAd != null;
  }

  @Override
  protected void addListener(MitavioAdListener mitavioAdListener) {
    this.mitavioAdListener = mitavioAdListener;
  }

  @Override
  public void adHidden(AppLovinAd appLovinAd) {
    // Unlike the load callbacks, this has no null check, so it assumes addListener ran before the
    // ad was shown.
    mitavioAdListener.onAdCompleted(true);

  }

  @Override
  public void adDisplayed(AppLovinAd appLovinAd) {

  }

  @Override
  public boolean isAdValid() {
    // Always true, because no expiry check is made.
    return true;
  }

  @Override
  public void adReceived(AppLovinAd appLovinAd) {
    this.currentAd = appLovinAd;
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdLoaded();
    }
  }

  @Override
  public void failedToReceiveAd(int i) {
    if (mitavioAdListener != null) {
      mitavioAdListener.onError(ADError.NO_FIIL);
    }
  }
}
