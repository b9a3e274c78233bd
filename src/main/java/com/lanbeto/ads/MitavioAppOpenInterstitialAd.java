/*
 * Base for app-open interstitial ads. show() records the completion handler and the target
 * activity, then calls the subclass's showAd(), which can use that activity. getMitavioType
 * reports this abstract class rather than the concrete subclass.
 */
package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;

import com.mitavio.ads.AdCompletionHandler;

public abstract class MitavioAppOpenInterstitialAd extends MitavioAd {

    /** The activity the ad is being shown on. */
    protected Activity activity;

    public MitavioAppOpenInterstitialAd(Context context, String adId, float ecpm) {
        super(context, adId, ecpm);
    }

    @Override
    public Class getMitavioType() {
        return MitavioAppOpenInterstitialAd.class;
    }

    @Override
    public void show(Activity activity, AdCompletionHandler onCompletion) {
        // The handler and activity are stored before showAd() so that a subclass which completes
        // or fails immediately already has both.
        setAdCompletionHandler(onCompletion);
        this.activity = activity;
        showAd();
    }

    protected abstract void showAd();
}
