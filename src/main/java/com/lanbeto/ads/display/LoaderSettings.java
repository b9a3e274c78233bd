package com.lanbeto.ads.display;

/**
 * How the loader shown while waiting for an ad looks: a logo and the message's colours.
 */
public class LoaderSettings {

    /**
     * A drawable resource id; it stays 0 until setLogoResID is called.
     */
    private int logoResID;
    private int messageColor;
    private int messageBackgroundColor;

    public void setLogoResID(int logoResID) {
        this.logoResID = logoResID;
    }

    /**
     * Both colours are set together; until this is called each stays 0.
     */
    public void setMessageStyle(int messageColor, int messageBackgroundColor) {
        this.messageColor = messageColor;
        this.messageBackgroundColor = messageBackgroundColor;
    }
}
