package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.mitavio.ads.AdCompletionHandler;
import com.mitavio.ads.MitavioAdListener;
import com.mitavio.ads.error.ADError;

/**
 * Base of the library's ad wrappers (banner, app-open, rewarded, native): one ad unit with its
 * eCPM. The wrapper listens to itself: a completed ad tells the completion handler once and loads
 * the next, a failed load is retried after the config's retry delay.
 */
public abstract class MitavioAd implements MitavioAdListener {

    protected String adUnitId;
    private final float ecpm;
    private AdCompletionHandler adCompletionHandler;

    public MitavioAd(Context context, String adUnitId, float ecpm) {
        this.adUnitId = adUnitId;
        this.ecpm = ecpm;
        // This is called from the constructor, before any subclass field initialisers have run.
        // initialize must not rely on those fields.
        initialize(context, adUnitId);
        // The wrapper listens to itself, so its onError and onAdCompleted here drive retries and
        // reloads.
        addListener(this);
    }

    public abstract Class getMitavioType();

    public abstract void show(Activity activity, AdCompletionHandler onCompletion);

    protected abstract void initialize(Context context, String adUnitId);

    protected abstract void addListener(MitavioAdListener listener);

    public abstract boolean isAdLoaded();

    public abstract boolean isAdValid();

    /** Whether this ad fits a slot of the given size; only banners have sizes. */
    public boolean isSizeMatching(String size) {
        // Default is true, so size never rules out a non-banner ad.
        return true;
    }

    /** Starts loading the next ad; wrappers that load override it. */
    public void reload() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public float getEcpm() {
        return ecpm;
    }

    protected void setAdCompletionHandler(AdCompletionHandler adCompletionHandler) {
        this.adCompletionHandler = adCompletionHandler;
    }

    /** Tells the completion handler once. */
    protected void callback(boolean success) {
        // The handler is cleared before it is called, so a second completion or a call from inside
        // the handler never reaches it again.
        AdCompletionHandler handler = adCompletionHandler;
        adCompletionHandler = null;
        if (handler != null) handler.adCompleted(success);
    }

    @Override
    public void onAdLoaded() {
        LanbeToConfiguration.log("ad loaded " + adUnitId + " " + ecpm);
    }

    @Override
    public void onError(ADError adError) {
        LanbeToConfiguration configuration = LanbeToConfiguration.getInstance();
        // With no configuration the delay is 30 seconds, which is 30,000 ms. The delay is always
        // posted to the main looper.
        long delaySeconds = configuration == null ? 30 : configuration.retryDelayWithManager();
        // The base reload does nothing, so a retry only takes effect in wrappers that override it.
        new Handler(Looper.getMainLooper()).postDelayed(this::reload, delaySeconds * 1000);
    }

    @Override
    public void onAdCompleted(boolean success) {
        // The handler hears this ad's result before the next load starts.
        callback(success);
        reload();
    }
}
