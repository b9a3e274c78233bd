/*
 * Bridges Appodeal's static interstitial API to MitavioInterstitialAd. The constructor registers
 * this object as the interstitial callback receiver, and each event is forwarded to the stored
 * MitavioAdListener. Loading is left to the SDK, so isAdLoaded just asks Appodeal whether an
 * interstitial is ready. showAd displays it on the activity taken from Configuration. Both a
 * closed ad and a failed show are reported as completed.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.mitavio.ads.error.ADError;

import de.blinkt.openvpn.Configuration;

public class AppoDealInterstitalAd extends MitavioInterstitialAd implements InterstitialCallbacks {

  private int appodealAdType;
  private MitavioAdListener mitavioAdListener;

  public AppoDealInterstitalAd(Activity activity, ADType adType, String adID) {
    super(activity, adType, adID, 0.0F);
    // Both branches pick the interstitial type, so reward placements also get a plain
    // interstitial.
    if (adType == ADType.REWARD) {
      appodealAdType = Appodeal.INTERSTITIAL;
    } else {
      appodealAdType = Appodeal.INTERSTITIAL;
    }
    // The callbacks are set on the static Appodeal class, so the most recently constructed
    // instance receives the events.
    Appodeal.setInterstitialCallbacks(this);
  }

  @Override
  protected void initialize(Context context, String adId) {
    appodealAdType = Appodeal.INTERSTITIAL;
  }

  @Override
  protected void showAd() {
    Appodeal.show(Configuration.getActivityContext(), Appodeal.INTERSTITIAL);
  }

  @Override
  public void loadAd() {

  }

  @Override
  public boolean isAdLoaded() {
    return Appodeal.isLoaded(appodealAdType);
  }

  @Override
  protected void addListener(MitavioAdListener mitavioAdListener) {
    this.mitavioAdListener = mitavioAdListener;

  }

  @Override
  public void onInterstitialLoaded(boolean b) {
    // Events can arrive before addListener has run, so each forwarding callback checks for a
    // listener first.
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdLoaded();
    }
  }

  @Override
  public void onInterstitialFailedToLoad() {
    if (mitavioAdListener != null) {
      mitavioAdListener.onError(ADError.NO_FIIL);
    }
  }

  @Override
  public void onInterstitialShown() {
  }

  @Override
  public void onInterstitialShowFailed() {
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdCompleted(true);
    }
  }

  @Override
  public void onInterstitialClicked() {

  }

  @Override
  public void onInterstitialClosed() {
    if (mitavioAdListener != null) {
      mitavioAdListener.onAdCompleted(true);
    }
  }

  @Override
  public void onInterstitialExpired() {

  }

  @Override
  public boolean isAdValid() {
    // Always true, since onInterstitialExpired does nothing here.
    return true;
  }
}
