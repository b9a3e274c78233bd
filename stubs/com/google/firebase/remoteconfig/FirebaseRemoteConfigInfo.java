package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's fetch information (see FirebaseRemoteConfig).
 */
public interface FirebaseRemoteConfigInfo {

    FirebaseRemoteConfigSettings getConfigSettings();

    long getFetchTimeMillis();

    int getLastFetchStatus();
}
