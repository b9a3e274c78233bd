/*
 * Reports errors and events to App Center through the helpers analytics interface. initialize
 * stores the application and its private preferences, then picks the given key or else the saved
 * one. startAppCenter then saves any usable key and starts App Center once per process, guarded by
 * the static flag. logError and logEvent return early until that start has happened.
 */
package com.lanbeto.appcenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanbeto.ads.util.Utils;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.EventProperties;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Analytics implements com.lanbeto.helpers.Analytics {
    private static AtomicBoolean started = new AtomicBoolean(false);
    private SharedPreferences preferences;


    Application application;
    String appKey;

    private void startAppCenter() {
        if (application == null)
            return;

        saveKey(appKey);

        // getAndSet lets only the first call start the SDK, across all instances; a later call
        // with another key still saves it but does not restart.
        if (!started.getAndSet(true)) {
            AppCenter.start(application, Utils.isBlank(appKey) ?
                    "APP_CENTER_APP_SECRET" : appKey,
                    com.microsoft.appcenter.analytics.Analytics.class, Crashes.class);
        }
    }

    private String loadSavedKey() {
        if (preferences == null)
            return null;

        // When nothing is saved this returns the default literal, which startAppCenter passes on
        // unchanged.
        return preferences.getString("analyticsKey",
                "APP_CENTER_APP_SECRET");

    }

    private void saveKey(String key) {
        // Blank keys and the default literal are never stored, so a real saved key is not
        // overwritten by them.
        if (preferences == null
                || Utils.isBlank(key)
                || key.equalsIgnoreCase("APP_CENTER_APP_SECRET"))
            return;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("analyticsKey", key);
        editor.apply();
    }

    @Override
    public void initialize(Application application, String appKey) {
        if (application != null) {
            this.application = application;
            this.preferences = application
                    .getSharedPreferences("LanbeToAnalytics", Context.MODE_PRIVATE);
        }

        if (!Utils.isBlank(appKey)) {
            this.appKey = appKey;
        } else {
            // With no preferences yet, loadSavedKey returns null here.
            this.appKey = loadSavedKey();
        }

        startAppCenter();
    }

    @Override
    public void logError(Throwable ex) {
        if (!started.get())
            return;
        Crashes.trackError(ex);
    }

    @Override
    public void logEvent(String eventName, Map<String, String> attributes) {
        if (!started.get())
            return;

        // A null map sends only the name; otherwise each entry is copied into EventProperties.
        if (attributes == null) {
            com.microsoft.appcenter.analytics.Analytics.trackEvent(eventName);
        } else {
            EventProperties properties = new EventProperties();
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                properties.set(entry.getKey(), entry.getValue());
            }
            com.microsoft.appcenter.analytics.Analytics.trackEvent(eventName, properties);
        }
    }
}
