/*
 * Base for banner ads built on MitavioAd: it stores the unit id, eCPM and size name, and registers
 * itself as its own MitavioAdListener. show stores the completion handler through
 * setAdCompletionHandler before the subclass's showAd runs. isSizeMatching lets a request with no
 * size accept any banner, while a banner without a size name matches only such requests.
 */
package com.lanbeto.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.mitavio.ads.AdCompletionHandler;
import com.lanbeto.ads.MitavioAd;
import com.mitavio.ads.MitavioAdListener;
import com.lanbeto.ads.util.Utils;

/**
 * Class to define abstract Banner Ad product implementation
 */
public abstract class MitavioBannerAd extends MitavioAd implements MitavioAdListener {
    protected Context context;
    protected String adunitId;
    protected float ecpm;
    protected MitavioAdListener adListener;
    protected String sizeString;

    public MitavioBannerAd(Context context, String adunitId, float ecpm) {
        super(context, adunitId, ecpm);
        this.context = context;
        this.adunitId = adunitId;
        this.ecpm = ecpm;
        // addListener keeps a single listener, so this self-registration is replaced by any later
        // addListener call.
        this.addListener(this);

    }

    public String getSizeString() {
        return sizeString;
    }

    public void setSizeString(String sizeString) {
        this.sizeString = sizeString;
    }

    @Override
    public Class getMitavioType() {
        return MitavioBannerAd.class;
    }

    @Override
    protected abstract void initialize(Context context, String unitId);

    @Override
    protected void addListener(MitavioAdListener listener) {
        this.adListener = listener;
    }

    public boolean show(ViewGroup viewGroup, AdCompletionHandler adCompletionHandler) {
        // The handler is stored through MitavioAd before the subclass shows the ad, and it is also
        // passed to showAd directly.
        this.setAdCompletionHandler(adCompletionHandler);
        return showAd(viewGroup, adCompletionHandler);
    }

    @Override
    public void show(Activity activity, AdCompletionHandler adCompletionHandler) {
        Log.e("lanbeto", "Banner ad is shown as full screen ad. Need to fix this");
    }

    /**
     * @return returns true is Ad has been successfully shown else returns false
     */
    public abstract boolean showAd(ViewGroup viewGroup, AdCompletionHandler adCompletionHandler);

    @Override
    public boolean isSizeMatching(String size) {
        // Example: a blank requested size matches anything; "BANNER" matches only a banner whose
        // sizeString is exactly "BANNER", case included.
        if (Utils.isBlank(size)) {
            return true;
        }
        if (Utils.isBlank(this.sizeString)) {
            return false;
        }
        return this.sizeString.equals(size);
    }
}
