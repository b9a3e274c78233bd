/*
 * Samples one VPN connection's traffic once, and only after the tunnel has been up for more than
 * MEASURE_POINT seconds. It reports the numbers as a "connection_quality" analytics event, and
 * also to Crashlytics when incoming KB is below the CountryLocator cutoff. Both reports need the
 * ISP details, which are looked up as soon as the object is built. A report made before the lookup
 * finishes is held in callBack and runs once onDetected fires.
 */
package com.mitavio.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.core.VpnStatus;

public class ConnectionQualityDetection {

    /**
     * Seconds to wait after construction before the single sample is taken; the same number is
     * also sent as the event's "time" value.
     */
    public static final int MEASURE_POINT = 30;

    private Context context;
    private ISPDetails ispDetails;
    private CallBack callBack;
    private long startTime;
    /**
     * Makes measure one-shot, so later byte-count updates are ignored once a sample is taken.
     */
    private boolean measureCompleted = false;
    /**
     * Supplies the traffic cutoff that decides whether a low-quality Crashlytics report is sent.
     */
    private CountryLocator storage;

    public ConnectionQualityDetection(Context context) {
        this.context = context;
        startTime = System.currentTimeMillis();
        storage = CountryLocator.getInstance();
        // The lookup starts here so it can finish during the waiting period before the first
        // sample.
        detectISP();
    }

    /**
     * Until the ISP is known, a report waits in callBack.
     */
    private void detectISP() {
        NetworkDetector networkDetector = new NetworkDetector(context);
        networkDetector.detect(new OnISPDetected() {
            @Override
            public void onDetected(ISPDetails ispDetails) {
                ConnectionQualityDetection.this.ispDetails = ispDetails;
                // If onDetected is never called, a report waiting in callBack is never sent.
                if (callBack != null)
                    callBack.call();
            }
        });
    }

    private boolean shouldMeasure() {
        if (measureCompleted) return false;

        // Integer division drops partial seconds: 30999 ms gives 30, which does not pass, and
        // 31000 ms gives 31, which does.
        long diff = (System.currentTimeMillis() - startTime) / 1000;

        return diff > MEASURE_POINT;
    }

    public void measure(final long in, final Long out) {
        if (!shouldMeasure())
            return;

        if (!VpnStatus.isActive())
            return;

        // The flag is set after traffic, even when traffic only deferred its event, so each
        // instance samples once.
        this.traffic(in, out);

        measureCompleted = true;

        addToCrash(in, out);

    }

    /**
     * With no ISP details yet, it captures in and out in a callback that calls itself again after
     * detection.
     */
    private void traffic(final long in, final long out) {
        if (ispDetails != null) {
            Bundle bundle = ispDetails.toBundle();

            bundle.putString("type", "quality");
            bundle.putLong("incoming", toKB(in));
            bundle.putLong("outgoing", toKB(out));
            bundle.putLong("time", MEASURE_POINT);

            FirebaseAnalytics
                    .getInstance(context)
                    .logEvent("connection_quality", bundle);
        } else {
            callBack = new CallBack() {
                @Override
                public void call() {
                    traffic(in, out);
                }
            };
        }
    }

    private void logCrash(final long in, final long out) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        crashlytics.setCustomKey("incoming", in);
        crashlytics.setCustomKey("outgoing", out);

        // ispDetails must be non-null here; both callers reach this only after checking it or
        // after detection fired.
        crashlytics.setCustomKey("isp", ispDetails.getIsp());
        crashlytics.setCustomKey("org", ispDetails.getOrg());
        crashlytics.setCustomKey("country_code", ispDetails.getCountryCode());
        crashlytics.setCustomKey("connection_type", ispDetails.getConnectionType());


        FirebaseCrashlytics
                .getInstance()
                .recordException(new LowQualityException(ispDetails.getConnectionType(), ispDetails.getIsp()));

    }

    /**
     * Truncating division by 1000: 1999 becomes 1, and 999 becomes 0.
     */
    private long toKB(long bps) {
        return bps / 1000;
    }

    private void addToCrash(final long in, final long out) {
        final long inKB = toKB(in);
        final long outKB = toKB(out);

        // Compared in KB: with a cutoff of 50, an input of 49999 gives 49 and triggers the report.
        if (inKB < storage.getTrafficCutOff()) {
            if (ispDetails != null) {
                // The KB values are passed on, so the Crashlytics "incoming" and "outgoing" keys
                // hold KB.
                logCrash(inKB, outKB);
            } else {
                // wait for detection of the ISP
                callBack = new CallBack() {
                    @Override
                    public void call() {
                        logCrash(inKB, outKB);
                    }
                };
            }

        }
    }

}
