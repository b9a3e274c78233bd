/*
 * Base for rewarded ads. show() records the completion handler and the activity, then delegates to
 * the subclass's showAd(). getMitavioType returns this abstract class, so every rewarded subclass
 * reports the same type.
 */
package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;

import com.mitavio.ads.AdCompletionHandler;

public abstract class MitavioRewardedAd extends MitavioAd {

    /** The activity the ad is being shown on. */
    protected Activity activity;

    public MitavioRewardedAd(Context context, String tag, float ecpm) {
        super(context, tag, ecpm);
    }

    @Override
    public Class<MitavioRewardedAd> getMitavioType() {
        return MitavioRewardedAd.class;
    }


    @Override
    public void show(Activity activity, AdCompletionHandler onCompletion) {
        // The handler is set before showAd() so that a synchronous failure there, such as a
        // missing ad, can still reach it.
        setAdCompletionHandler(onCompletion);
        this.activity = activity;
        showAd();
    }

    protected abstract void showAd();
}
