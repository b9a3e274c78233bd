/*
 * Base for native ads, which hold a Google NativeAd for the subclass to expose through
 * getNativeAd(). Unlike the full-screen ad types, show() only stores the completion handler.
 * markAdAsUsed drops the held ad and starts reload(), and onAdCompleted forwards the result to
 * callback.
 */
package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.mitavio.ads.AdCompletionHandler;

public abstract class MitavioNativeAd extends MitavioAd {
    protected NativeAd nativeAd;

    public MitavioNativeAd(Context context, String tag, float ecpm) {
        super(context, tag, ecpm);
    }

    @Override
    public Class getMitavioType() {
        return MitavioNativeAd.class;
    }

    public abstract Object getNativeAd();

    public void markAdAsUsed() {
        // The ad is cleared before reload() so that the consumed ad is not handed out again while
        // the next one loads.
        this.nativeAd = null;
        reload();
    }

    @Override
    public void onAdCompleted(boolean success) {
        callback(success);
    }

    @Override
    public void show(Activity activity, AdCompletionHandler onCompletion) {
        setAdCompletionHandler(onCompletion);
    }

    protected abstract void showAd();
}
