package com.lanbeto.ads.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;

public class Utils {

    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers up the stack can still see it; the sleep just
            // ends early.
            Thread.currentThread().interrupt();
        }
    }

    public static boolean isBlank(String value) {
        // Whitespace-only text counts as blank.
        return value == null || value.trim().isEmpty();
    }

    /**
     * Runs the action on the UI thread: at once when called there, otherwise posted to it.
     */
    public static void runOnUi(Action action) {
        // Comparing loopers means that on the main thread the action runs synchronously, before
        // runOnUi returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.doAction();
        } else {
            uiHandler.post(action::doAction);
        }
    }

    private static Bundle metadata(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package cannot be found, this is treated as having no meta-data.
            return null;
        }
    }

    /**
     * A manifest meta-data value of the application, as text; null when absent.
     */
    public static String getMetadata(String key, Context context) {
        Bundle bundle = metadata(context);
        if (bundle == null || !bundle.containsKey(key)) return null;
        Object value = bundle.get(key);
        // Any value type becomes text: an int 5 gives "5", and a boolean true gives "true".
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A manifest meta-data value of the application, as a number; the default when absent or not
     * a number.
     */
    public static int getMetadata(String key, Context context, int defaultValue) {
        String value = getMetadata(key, context);
        // Blank text also falls back to the default.
        if (isBlank(value)) return defaultValue;
        try {
            // The value is trimmed first, so " 42 " parses as 42, while "4.2" gives the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The id Google Mobile Ads knows this device by as a test device: the upper-case MD5 of its
     * ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String testDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is hashed as an empty string instead of failing.
        if (androidId == null) androidId = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lower-case hex digits per byte, 32 in all, upper-cased afterwards.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString().toUpperCase(Locale.US);
        } catch (Exception e) {
            // Any failure gives an empty string.
            return "";
        }
    }
}
