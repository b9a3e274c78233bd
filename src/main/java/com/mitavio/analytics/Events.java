/*
 * Static helpers that put values into a Bundle and log them as Firebase Analytics events or as
 * Crashlytics custom keys and exceptions, mostly through FirebaseAnalytics for the ConfigStore
 * context. connected builds a fresh ConnectionQualityDetection and registers the TRAFFIC listener.
 * That listener forwards each byte-count update to whichever detection is current, so the static
 * field ties the connection flow to the traffic sampling. socketTimeOut runs its own ISP lookup
 * and reports the blocked IP only once the lookup calls back.
 */
package com.mitavio.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mitavio.ads.ADType;
import com.mitavio.ads.MitavioInterstitialAd;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.core.VpnStatus;

import exceptions.InvalidRcValueException;

public class Events {


    private static final String AD_REQUEST = "ad_request";
    private static final String AD_LOADED = "ad_loaded";
    /**
     * Replaced on each connected call; TRAFFIC reads it, so only the newest connection's sampler
     * receives byte counts.
     */
    private static ConnectionQualityDetection connectionQualityDetection;

    public static void traffic(String type, long day, long time, String networkType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLong("time", day);
        bundle.putLong("traffic", time);
        bundle.putString("network_type", networkType);


    }

    public static void logTraffic(long bps, long   time) {

    }


    /**
     * Logs an "impression" event with only the placement string and ecpm, without ad unit or
     * config version.
     */
    public static void logAdImpression(String adType, float cpm) {
        Bundle bundle = new Bundle();

        bundle.putDouble("ecpm", cpm);
        bundle.putString("adtype", adType);


        FirebaseAnalytics
                .getInstance(ConfigStore.getContext())
                .logEvent("impression", bundle);
    }

    public static void logAdImpression(ADType adType, MitavioInterstitialAd ad, String configVersion) {
        // Uses the enum constant's name as the placement string and reads ecpm and ad unit from
        // the ad itself.
        logAdImpression(adType.name(), ad.getEcpm(), ad.getAdUnitId(), configVersion);
    }

    /**
     * The "impression" event with the ad unit and the ad config version the ad came from.
     */
    public static void logAdImpression(String placementName, float ecpm, String adUnit, String configVersion) {
        Bundle bundle = new Bundle();
        bundle.putDouble("ecpm", ecpm);
        bundle.putString("adtype", placementName);
        bundle.putString("ad_unit", adUnit);
        bundle.putString("config_version", configVersion);
        FirebaseAnalytics
                .getInstance(ConfigStore.getContext())
                .logEvent("impression", bundle);
    }

    public static void logInvalidRcValueException(String key, String message)
    {
        // Custom keys are set before recordException so they are attached to that report; a null
        // message skips the "exception_msg" key.
        FirebaseCrashlytics.getInstance().setCustomKey("rc_key", key);

        if (message != null)
            FirebaseCrashlytics.getInstance().setCustomKey("exception_msg", message);

        FirebaseCrashlytics
                .getInstance()
                .recordException(new InvalidRcValueException());
    }

    private static void log(Context context, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
    }

    public static void connectButton(Context context) {
        // Only reached when no tunnel is active.
        if (!VpnStatus.isActive())
            log(context, "connect");
    }

    public static void socketTimeOut(final Context context, final String ip) {
        NetworkDetector networkDetector = new NetworkDetector(context);
        // The callback runs asynchronously, which is why context and ip are final and captured.
        networkDetector.detect(new OnISPDetected() {
            @Override
            public void onDetected(ISPDetails ispDetail) {
                Bundle bundle = ispDetail.toBundle();

                bundle.putString("ip", ip);
                bundle.putString("type", "block");

                FirebaseAnalytics
                        .getInstance(context)
                        .logEvent("ip_block", bundle);

                // Set before recordException so the IPBlock report carries the ISP, IP and network
                // type.
                FirebaseCrashlytics.getInstance().setCustomKey("isp", ispDetail.getIsp());
                FirebaseCrashlytics.getInstance().setCustomKey("ip", ip);
                FirebaseCrashlytics.getInstance().setCustomKey("network_type", ispDetail.getConnectionType());

                FirebaseCrashlytics
                        .getInstance()
                        .recordException(new IPBlock());

            }
        });


    }

    /**
     * Starts a quality sample for the new connection; the tunnel's byte totals feed it.
     */
    public static void connected(Context context) {
        // Constructing the detection starts its ISP lookup and its waiting-period clock at this
        // moment.
        connectionQualityDetection = new ConnectionQualityDetection(context);
        VpnStatus.addByteCountListener(TRAFFIC);
    }

    private static final VpnStatus.ByteCountListener TRAFFIC = (in, out, diffIn, diffOut) -> {
        // Copied to a local so the null check and the measure call use the same object even if
        // connected replaces the field meanwhile.
        ConnectionQualityDetection detection = connectionQualityDetection;
        if (detection != null)
            detection.measure(in, out);
    };
}
