package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;
import com.mitavio.ads.AdCompletionHandler;

public abstract class MitavioRewardedAd extends MitavioAd {

    public MitavioRewardedAd(Context context, String tag, float ecpm) {
        super(context, tag, ecpm);
    }

    @Override
    public Class<MitavioRewardedAd> getMitavioType() {
        // Every rewarded subclass reports this base type, not its own class.
        return MitavioRewardedAd.class;
    }


    @Override
    public void show(Activity activity, AdCompletionHandler onCompletion) {
        // Only records the completion handler; the activity is not used here.
        setAdCompletionHandler(onCompletion);
    }

    protected abstract void showAd();
}
