/*
 * Wraps an AdColony zone as a MitavioInterstitialAd. loadAd requests an interstitial for the zone
 * through the listener built in addListener, and that listener stores the filled ad. showAd plays
 * the stored ad and onClosed clears it. Load state is simply whether an ad object is held, so
 * addListener must have run before loadAd for results to reach the MitavioAdListener.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.mitavio.ads.error.ADError;

public class AdcolonyInterstitialAd extends MitavioInterstitialAd {

  private String zoneid;
  private AdColonyInterstitial ad;
  private AdColonyInterstitialListener adListener;

  public AdcolonyInterstitialAd(Activity activity, ADType adType, String adId) {
    super(activity, adType, adId);
    this.zoneid = adId;
  }

  @Override
  protected void initialize(Context context, String adId) {
    // The base constructor loads before this class's constructor body runs, so the zone is set here.
    this.zoneid = adId;
  }

  @Override
  protected void showAd() {
    // Does nothing until onRequestFilled has stored an ad.
    if (ad != null) {
      ad.show();
    }
  }

  @Override
  public void loadAd() {
    AdColony.requestInterstitial(zoneid, adListener);
  }

  @Override
  public boolean isAdLoaded() {
    return ad != null;
  }

  @Override
  public boolean isAdValid() {
    // An expired ad still counts as loaded, but not as valid.
    return ad != null && !ad.isExpired();
  }

  @Override
  protected void addListener(final MitavioAdListener adListener) {
    this.adListener = new AdColonyInterstitialListener() {
      @Override
      public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
        AdcolonyInterstitialAd.this.ad = adColonyInterstitial;
        adListener.onAdLoaded();
      }

      @Override
      public void onClosed(AdColonyInterstitial ad) {
        // Clearing the ad turns isAdLoaded false, so a new request is needed before the next show.
        AdcolonyInterstitialAd.this.ad = null;
        adListener.onAdCompleted(true);
      }

      @Override
      public void onRequestNotFilled(AdColonyZone zone) {
        // A no-fill reports an error and leaves the stored ad as it was.
        adListener.onError(ADError.NO_FIIL);
      }
    };
  }
}
