/*
 * Wraps one ad unit for a subclass that talks to the actual ad SDK. Construction initializes the
 * unit, attaches a listener and starts loading at once. show stores a completion handler and
 * displays the ad unless the per-type interval kept in Storage is still running. The listener
 * reloads after each completed ad, and after a non-fatal error it reloads with a delay taken from
 * remote config. Two instances are equal when they have the same ad unit id and ecpm.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mitavio.ads.error.ADError;
import com.mitavio.ads.error.FatalAdUnit;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Storage;

public abstract class MitavioInterstitialAd {
    protected ADType adType;
    private Activity context;
    private float ecpm;
    protected String adUnitId;
    protected boolean showAdWhenReady;
    private AdCompletionHandler completionCallBack;
    private boolean isInvalid = false;
    private boolean isAdRequestCompleted = false;

    private Storage storage;

    /**
     * The hooks initialize, addListener and loadAd (through reload) run inside this constructor,
     * before any subclass field initializers have run.
     */
    public MitavioInterstitialAd(Activity context, ADType adType, String adUnitId) {
        this.context = context;
        this.adType = adType;
        this.storage = new Storage(context);
        this.adUnitId = adUnitId;
        initialize(context, adUnitId);
        addListener(createListener());
        reload();
    }

    /**
     * The ecpm is assigned only after the chained constructor has started loading, so it reads 0
     * during those hooks.
     */
    public MitavioInterstitialAd(Activity context, ADType adType, String adUnitId, float ecpm) {
        this(context, adType, adUnitId);
        this.ecpm = ecpm;
    }

    public void show(AdCompletionHandler handler) {
        setAdCompletionHandler(handler);
        displayAd();
    }

    protected Activity getActivity() {
        return context;
    }

    public boolean isAdTooFrequent() {
        long adShownTime = storage.getAdShownTime(adType);
        // Whole minutes since this type was last shown; integer division truncates, e.g. 119
        // seconds gives 1, so with an interval of 2 the ad is still too frequent.
        long diff = ((System.currentTimeMillis() - adShownTime) / (1000 * 60));
        return adType.getAdInterval() > diff;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /*___________________________________ PRIVATE METHODS ______________________________*/

    private void reload() {
        loadAd();
    }

    private MitavioAdListener createListener() {
        return new MitavioAdListener() {
            @Override
            public void onAdLoaded() {
                isAdRequestCompleted = true;
            }

            @Override
            public void onError(ADError e) {
                // Every error marks the request complete, but an invalidated ad returns here
                // without scheduling a reload.
                isAdRequestCompleted = true;
                if (isInvalid) return;

                Handler handler = new Handler();
                // Fatal errors are reported with the ad unit id and schedule no reload.
                if (e == ADError.FATAL) {
                    FirebaseCrashlytics.getInstance().setCustomKey("adunit", adUnitId);
                    FirebaseCrashlytics.getInstance().recordException(new FatalAdUnit());
                    return;
                }
                // The remote-config delays are in seconds and a no-fill uses its own delay, so a
                // value of 30 becomes a 30 000 ms post on the Handler bound to the calling
                // thread's looper.
                long error_delay = Configuration.getRemoteConfig().getLong("ad_network_error_delay");

                if (e == ADError.NO_FIIL) {
                    error_delay = Configuration.getRemoteConfig().getLong("no_fill_delay");
                }
                System.out.println("trigger reload");
                handler.postDelayed(() -> reload(), error_delay * 1_000);
            }

            @Override
            public void onAdCompleted(boolean isAdWatched) {
                // The caller's handler is told first, then a fresh ad is loaded for the next show.
                callback(isAdWatched);
                reload();
            }
        };
    }

    protected AdCompletionHandler getCompletionCallBack() {
        return completionCallBack;
    }

    protected void setAdCompletionHandler(AdCompletionHandler completionCallBack) {
        this.completionCallBack = completionCallBack;
    }

    /**
     * Clearing the handler after use makes it fire at most once per show; with no handler set, the
     * result is dropped.
     */
    private void callback(boolean isAdCompleted) {
        if (getCompletionCallBack() != null) {
            getCompletionCallBack().adCompleted(isAdCompleted);
            setAdCompletionHandler(null);
        }
    }

    private void displayAd() {
        // When throttled, the handler is called at once as not watched.
        if (isAdTooFrequent()) {
            showAdWhenReady = false;
            callback(false);
            return;
        }
        // The show time is stored before showAd runs, so the throttle window starts even if the
        // subclass does not display anything.
        storage.setAdShownTime(adType);
        showAd();
        showAdWhenReady = false;
    }

    /*__________________________________ ABSTRACT METHODS ______________________________*/

    protected abstract void initialize(Context context, String adUnitId);

    protected abstract void addListener(MitavioAdListener mitavioAdListener);

    public abstract void loadAd();

    public abstract boolean isAdLoaded();

    public abstract boolean isAdValid();

    protected abstract void showAd();

    /*__________________________________ EQUALITY & OTHER _______________________________*/

    public float getEcpm() {
        return ecpm;
    }

    public Integer getEcpmAsInt() {
        // Truncates toward zero: an ecpm of 1.999 gives 199.
        return (int) (ecpm * 100);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MitavioInterstitialAd that = (MitavioInterstitialAd) o;

        if (Float.compare(that.getEcpm(), getEcpm()) != 0) return false;
        return getAdUnitId().equals(that.getAdUnitId());
    }

    @Override
    public int hashCode() {
        int result = getAdUnitId().hashCode();
        result = 31 * result + (getEcpm() != +0.0f ? Float.floatToIntBits(getEcpm()) : 0);
        return result;
    }

    public void setInvalid(boolean invalid) {
        // Once this is set, errors no longer schedule reloads, but a completed ad still reloads.
        this.isInvalid = invalid;
    }

    public boolean isAdRequestCompleted() {
        return isAdRequestCompleted;
    }
}
