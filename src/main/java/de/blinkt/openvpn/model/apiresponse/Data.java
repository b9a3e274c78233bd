/*
 * Groups the ad settings for six ad formats, each parsed by Gson into its own AdType; any format
 * missing from the JSON leaves its getter returning null, so callers must check before reading.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class Data{

    @SerializedName("appopen")
    private AdType appopen;

    @SerializedName("banner")
    private AdType banner;

    @SerializedName("interstitial")
    private AdType interstitial;

    /**
     * The JSON key "native" is a Java keyword, so the field carries another name.
     */
    @SerializedName("native")
    private AdType jsonMemberNative;

    @SerializedName("native_banner")
    private AdType nativeBanner;

    @SerializedName("rewarded")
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
