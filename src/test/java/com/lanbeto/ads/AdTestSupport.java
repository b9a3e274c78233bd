package com.lanbeto.ads;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;

import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helpers: forget the library's process-wide state, and run the main looper until a condition holds. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    public static void reset() throws Exception {
        for (String name : new String[]{"instance", "mitavioAdConfig", "pendingConfiguration"}) {
            Field field = MitavioMediationAdapter.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
