package com.lanbeto.ads.util;

import android.app.Application;

/**
 * The host application the library's requests are made for, set once at boot.
 */
public class ApiData {

    private static Application application;

    /**
     * Each call replaces the stored application, and null is stored as well.
     */
    public static void initialize(Application app) {
        application = app;
    }
}
