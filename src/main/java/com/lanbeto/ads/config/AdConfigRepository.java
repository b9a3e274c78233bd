package com.lanbeto.ads.config;

/**
 * A source of the ad config text. needDecode says whether the text is Base64-encoded (twice).
 */
public interface AdConfigRepository {

    /**
     * The raw text; whether it needs decoding is given by needDecode.
     */
    String getAdConfig();

    boolean needDecode();
}
