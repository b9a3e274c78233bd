package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Groups one AdType per ad format. Any format missing from the JSON stays null, so callers should
 * check before use.
 */
public class Data{

    @c_2("appopen")
    private AdType appopen;

    @c_2("banner")
    private AdType banner;

    @c_2("interstitial")
    private AdType interstitial;

    /**
     * "native" is a Java keyword, so the field takes another name.
     */
    @c_2("native")
    private AdType jsonMemberNative;

    @c_2("native_banner")
    private AdType nativeBanner;

    @c_2("rewarded")
    private AdType rewarded;

    public AdType getAppopen() {
        return appopen;
    }

    public AdType getBanner() {
        return banner;
    }

    public AdType getInterstitial() {
        return interstitial;
    }

    public AdType getJsonMemberNative() {
        return jsonMemberNative;
    }

    public AdType getNativeBanner() {
        return nativeBanner;
    }

    public AdType getRewarded() {
        return rewarded;
    }
}
