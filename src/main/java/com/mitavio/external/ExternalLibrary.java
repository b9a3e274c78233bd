/*
 * Keeps the application context and, through initializeLib, initializes Firebase, then enables
 * Facebook SDK auto-init, advertiser-ID collection and automatic app-event logging, and finally
 * starts the marketplace quality ping.
 */
package com.mitavio.external;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

public class ExternalLibrary {
    private Context context;

    public ExternalLibrary(Context applicationContext) {
        this.context = applicationContext;
    }

    private void initializeSdks() {
        // Firebase is set up first because the marketplace step reports its errors through
        // Crashlytics.
        FirebaseApp.initializeApp(context);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(false);
    }

    public void initializeLib() {
        initializeSdks();
        ExMarketPlaceAnalytics.initialize(context);
    }
}
