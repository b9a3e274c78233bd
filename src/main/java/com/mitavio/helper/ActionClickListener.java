package com.mitavio.helper;

/**
 * A screen that handles a button's deeplink (e.g. from an in-app message).
 */
public interface ActionClickListener {
    /**
     * MyInAppClickListener calls this only with a non-empty URL.
     */
    void onButtonClick(String deeplink);
}
