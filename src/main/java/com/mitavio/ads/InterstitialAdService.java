/*
 * Manages one Google interstitial for a placement type, gating each show on a paid-user check and
 * a cooldown kept in Storage. The constructor starts a load right away. show either displays a
 * ready ad that has not been shown yet, or it starts a reload, sets showAdWhenReady and arms a
 * timer that gives up after the remote-config timeout. The AdListener ties this together: a load
 * cancels the timer and shows at once if a show is pending, a failure reports false and reloads,
 * and a close records the shown time. No load is requested while the VPN is active.
 */
package com.mitavio.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mitavio.widget.MitavioLoader;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialAdService implements VpnStatus.StateListener {

  AD_TYPE adType;
  private InterstitialAd interstitialAd;
  private Activity activity;
  private MitavioLoader mitavioLoader;
  private String adID;
  private boolean showAdWhenReady = false;
  private boolean loadOnDisconnect = false;
  private Timer adLoadTimeout;
  private Storage storage;
  private boolean isCurrentAdShown = false;
  private AdCompletionHandler adCompletionHandler;

  public InterstitialAdService(Activity activity, String adID, AD_TYPE adType) {
    this.activity = activity;
    this.adID = adID;
    this.adType = adType;


    interstitialAd = new InterstitialAd(this.activity);
    interstitialAd.setAdUnitId(getAdUnitId(adID));
    mitavioLoader = new MitavioLoader();
    storage = new Storage(activity);
    adLoadTimeout = new Timer();
    VpnStatus.addStateListener(this);
    setUpListener();
    // Starts loading at construction, so a later show can use the cached ad.
    reloadAd();
  }

  public void show(boolean showLoader, boolean skipSipForPaidUsers,
      AdCompletionHandler adCompletionHandler) {
    // A paid user (when skipping is requested) or an unexpired cooldown reports false at once, and
    // the handler is not stored.
    if (!isAllowedToShowAd(skipSipForPaidUsers)) {
      if (adCompletionHandler != null) {
        adCompletionHandler.adCompleted(false);
      }
      return;
    }
    this.adCompletionHandler = adCompletionHandler;
    // isCurrentAdShown stops the same loaded ad from being shown twice, and onAdLoaded resets it.
    if (!(isCurrentAdShown) && interstitialAd.isLoaded()) {
      showAdWhenReady = false;
      isCurrentAdShown = true;
      interstitialAd.show();
    } else {
      if (showLoader) {
        mitavioLoader.showLoading("Loading Ad..");
      }
      reloadAd();
      // Here the remote value is read as seconds, so 5 gives a 5000 ms wait; the cooldown check
      // reads the same key as minutes.
      long timeOut = Configuration.getRemoteConfig().getLong("ryn_ad_timeout");
      // Each wait gets a fresh Timer, and the field is replaced so that onAdLoaded and
      // onAdFailedToLoad cancel this one.
      adLoadTimeout = new Timer();
      showAdWhenReady = true;
      adLoadTimeout.schedule(new TimerTask() {
        @Override
        public void run() {
          // This runs on the Timer's background thread. It clears the pending show so a late load
          // won't display the ad, hides the loader and reports false.
          showAdWhenReady = false;
          mitavioLoader.hideLoading();
          if (InterstitialAdService.this.adCompletionHandler != null) {
            InterstitialAdService.this.adCompletionHandler.adCompleted(false);
          }
          InterstitialAdService.this.adCompletionHandler = null;
        }
      }, timeOut * 1000);

    }
  }

  private boolean isAllowedToShowAd(boolean skipForPaidUser) {
    if (skipForPaidUser && isPaidUser()) {
      return false;
    }
    return isAdTimeoutPassed();
  }

  private boolean isPaidUser() {
    // 444 is the auth mode of free users
    return storage.getAuthMode() != 444;
  }

  private boolean isAdTimeoutPassed() {
    // The cooldown in ms treats the remote value as minutes, so 5 gives 300000 ms.
    long adTimer = (Configuration.getRemoteConfig().getLong("ryn_ad_timeout") * 60l * 1000);
    long lastAdTime = storage.getLastAdShownTime();
    // On-click placements ignore the remote value and use a fixed 30-minute cooldown (1800000 ms)
    // with their own timestamp.
    if (adType == AD_TYPE.INTERSTITIAL_ON_CLICK) {
      adTimer = 30l * 60l * 1000;
      lastAdTime = storage.getLastOnClickAdShownTime();
    }

    // For example, if the ad was last shown at time t with a cooldown of 1800000, showing is
    // allowed once the clock passes t + 1800000.
    return (lastAdTime + adTimer) < System.currentTimeMillis();
  }

  private void setUpListener() {
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // A freshly loaded ad has not been shown yet, so the show guard is reset.
        isCurrentAdShown = false;
        // Cancels the pending timeout whether or not a show is waiting.
        adLoadTimeout.cancel();
        if (showAdWhenReady) {
          mitavioLoader.hideLoading();
          showAdWhenReady = false;
          interstitialAd.show();
          isCurrentAdShown = true;
        }
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        adLoadTimeout.cancel();
        mitavioLoader.hideLoading();
        if (InterstitialAdService.this.adCompletionHandler != null) {
          InterstitialAdService.this.adCompletionHandler.adCompleted(false);
        }
        InterstitialAdService.this.adCompletionHandler = null;
        // After the failure is reported, a new load starts so that a later show may find an ad.
        reloadAd();
      }

      @Override
      public void onAdClosed() {
        // On close, the handler gets false, and then the close time is stored for the matching
        // cooldown check.
        if (InterstitialAdService.this.adCompletionHandler != null) {
          InterstitialAdService.this.adCompletionHandler.adCompleted(false);
        }
        if (adType == AD_TYPE.INTERSTITIAL_ON_CLICK) {
          storage.setLastOnClickAdShownTime(System.currentTimeMillis());
        } else {
          storage.setLastAdShownTime(System.currentTimeMillis());
        }

      }
    });
  }

  private void reloadAd() {
    // Skipped while a load is in flight, so repeated shows don't stack requests.
    if (interstitialAd.isLoading()) {
      return;
    }
    // While the VPN is active, no request is made; loadOnDisconnect only records that a load was
    // skipped.
    if (VpnStatus.isVPNActive()) {
      loadOnDisconnect = true;
    } else {
      try {
        interstitialAd.loadAd(new AdRequest.Builder().build());
      } catch (Throwable e) {
        System.out.println(e);
      }
    }
  }

  @Override
  public void updateState(String s, String s1, int i, ConnectionStatus connectionStatus) {
    // Any state other than connected clears the deferred flag; no load is started here.
    if (loadOnDisconnect && ConnectionStatus.LEVEL_CONNECTED != connectionStatus) {
      loadOnDisconnect = false;
    }
  }

  @Override
  public void setConnectedVPN(String s) {

  }

  private String getAdUnitId(String unitId) {
    return unitId;
  }

  public enum AD_TYPE {
    INTERSTITIAL_MAIN,
    INTERSTITIAL_ON_CLICK,
    INTERSTITIAL_ON_RESUME,
    INTERSTITIAL_ON_LAUNCH_RESUME
  }
}
