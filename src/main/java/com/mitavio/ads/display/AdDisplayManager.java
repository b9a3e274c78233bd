/*
 * A process-wide singleton that decides whether an ad of a given type is shown now, queued or
 * dropped. showAd filters out paid users, throttled types and disallowed placements. publish then
 * either shows the mediation adapter's current ad, or queues the type in pendingAds and starts a
 * background poller that checks for an ad every 300 ms. When an ad appears, or when AdContext
 * gains an activity, showPendingAd replays the queue. Rewarded requests also get a loader and a
 * timeout that completes the stored handler.
 */
package com.mitavio.ads.display;

import android.app.Activity;

import com.mitavio.ads.ADType;
import com.mitavio.ads.AdCompletionHandler;
import com.mitavio.ads.MitavioInterstitialAd;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.mitavio.analytics.Events;
import com.mitavio.helper.Handler;
import com.mitavio.helper.Utils;
import com.mitavio.widget.MitavioLoader;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Storage;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDisplayManager {

    private static AdDisplayManager adDisplayManager;
    private Storage storage;
    /**
     * Because this is a set, a type is queued at most once however often it is requested.
     */
    private Collection<ADType> pendingAds = Collections.synchronizedCollection(new HashSet<ADType>());
    private AdContext adContext;
    private static boolean disableAd = false;
    private AdCompletionHandler adCompletionHandler;
    private AtomicBoolean waitingForAds = new AtomicBoolean(false);
    private MitavioLoader mitavioLoader;
    private Timer adTimeout;

    private AdDisplayManager() {
        storage = new Storage(Configuration.getActivityContext());
    }

    /**
     * Creation is lazy and not synchronized, and the AdContext is wired afterwards because it
     * needs the finished instance.
     */
    public static AdDisplayManager getInstance() {
        if (adDisplayManager == null) {
            adDisplayManager = new AdDisplayManager();
            adDisplayManager.adContext = new AdContext(adDisplayManager);
        }
        return adDisplayManager;
    }

    public static void disableAd(boolean disable) {
        disableAd = disable;
    }

    public void updateAdContext(Activity activity) {
        adContext.setContext(activity);
    }

    public synchronized void showAd(ADType adType, AdCompletionHandler completionHandler) {
        if (Utils.isPaidUser(storage)) return;

        if (isAdTooFrequent(adType) || isAdDisAllowed(adType)) {
            return;
        }

        // Only REWARD keeps the completion handler, so handlers for other types are ignored, and a
        // second reward request replaces the first handler.
        if (adType == ADType.REWARD) {
            this.adCompletionHandler = completionHandler;
        }

        publish(adType, true);
    }

    private boolean isAdDisAllowed(ADType adType) {
        // Until the ad config has arrived there is no adapter, and nothing is disallowed yet.
        MitavioMediationAdapter adapter = MitavioMediationAdapter.getInstance();
        return adapter != null && adapter.isPlacementDisAllowed(adType.name());
    }

    private void publish(ADType adType, boolean showLoader) {
        if (disableAd) return;
        if (isAdTooFrequent(adType)) return;
        // Without an activity, the type waits until AdContext receives one and calls
        // showPendingAd.
        if (adContext.getActivity() == null) {
            pendingAds.add(adType);
            return;
        }

        MitavioInterstitialAd ad = loadedAd();
        if (ad == null) {
            showLoader(adType, showLoader);
            pendingAds.add(adType);
            waitForAds();
            return;
        }
        storage.setAdShownTime(adType);
        if (this.mitavioLoader != null) {
            mitavioLoader.hideLoading();
            mitavioLoader = null;
        }

        if (Utils.isPaidUser(storage)) return;
        // The completion logs the impression, completes a reward handler as watched, then tries
        // the next queued type.
        ad.show(adWatched -> {
            Events.logAdImpression(adType, ad, MitavioMediationAdapter.getInstance().getConfigVersion());
            handleReward(adType);
            showPendingAd();
        });
    }

    /** The ad to show now; none while the ad config has not arrived. */
    private static MitavioInterstitialAd loadedAd() {
        MitavioMediationAdapter adapter = MitavioMediationAdapter.getInstance();
        return adapter == null ? null : adapter.getAd();
    }

    private void showLoader(ADType adType, boolean showLoader) {
        // A loader appears only for a direct REWARD request and only one at a time; replays from
        // showPendingAd pass false.
        if (showLoader == false) return;
        if (mitavioLoader != null) return;
        if (adType != ADType.REWARD) return;

        mitavioLoader = new MitavioLoader();
        mitavioLoader.showLoading("Please wait!!");
        cancelLoader();
    }

    private void cancelLoader() {
        adTimeout = new Timer();
        long timeOut = Configuration.getRemoteConfig().getLong("ryn_ad_timeout");
        // Runs on the Timer's own thread after ryn_ad_timeout seconds, hiding the loader and
        // completing the reward handler as true so the caller is not left waiting.
        adTimeout.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mitavioLoader != null) {
                    mitavioLoader.hideLoading();
                    mitavioLoader = null;
                }
                if (adCompletionHandler != null) {
                    adCompletionHandler.adCompleted(true);
                    adCompletionHandler = null;
                }
            }
        }, timeOut * 1_000);
    }

    private synchronized void waitForAds() {
        // Only one polling thread runs at a time.
        if (waitingForAds.get()) return;
        waitingForAds.set(true);
        new Thread() {
            @Override
            public void run() {
                AtomicBoolean keepWaitingForAds = new AtomicBoolean(true);
                // The check is posted to the UI thread, so the loop may run extra rounds before
                // the flag is cleared.
                while (keepWaitingForAds.get()) {
                    AdDisplayManager.sleep(300);
                    checkForLoadedAds(keepWaitingForAds);
                }
                waitingForAds.set(false);
                Utils.runOnUi(new Handler() {
                    @Override
                    public void action() {
                        showPendingAd();
                    }
                });
            }
        }.start();
    }

    private void checkForLoadedAds(AtomicBoolean keepWaitingForAds) {
        Utils.runOnUi(new Handler() {
            @Override
            public void action() {
                MitavioInterstitialAd interstitialAd = loadedAd();
                if (interstitialAd != null) {
                    if (adTimeout != null) {
                        adTimeout.cancel();
                        adTimeout = null;
                    }
                    keepWaitingForAds.set(false);
                }
            }
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void handleReward(ADType adType) {
        if (adType == ADType.REWARD && adCompletionHandler != null) {
            adCompletionHandler.adCompleted(true);
            adCompletionHandler = null;
        }
    }

    private boolean isAdTooFrequent(ADType adType) {
        long adShownTime = storage.getAdShownTime(adType);
        long diff = ((System.currentTimeMillis() - adShownTime) / (1000 * 60));
        // A stored time later than now gives a negative gap, which is treated as unlimited so the
        // ad is not throttled; otherwise, with an interval of 5, a show 299 s ago gives a diff of
        // 4, so the ad is still too frequent.
        if (diff < 0) {
            diff = Long.MAX_VALUE;
        }
        return adType.getAdInterval() > diff;
    }

    protected synchronized void showPendingAd() {
        ADType adType = null;
        Iterator<ADType> iterator = pendingAds.iterator();
        while (iterator.hasNext()) {
            ADType next = iterator.next();
            // REWARD is chosen whenever it is queued; otherwise the last type in the set's
            // unspecified iteration order is chosen.
            if (next == ADType.REWARD) {
                adType = next;
                break;
            }
            adType = next;
        }

        if (adType != null) {
            // Only the chosen type is removed, and publish may queue it again; the others wait for
            // the next call, such as when the shown ad completes.
            pendingAds.remove(adType);
            publish(adType, false);
        }
    }
}
