package com.pelmelix.sdk.obf;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the pelmelix SDK's utilities: the user's opt-out of data collection (the SDK
 * preference "opted_out"; nothing in the app sets it, so it stays off), whether data may be sent,
 * and the export of the SDK database. StatsManager hands in the context.
 */
public final class SdkUtils {

    static final String PREFERENCES = "com.pelmelix.sdk";
    static final String EXPORT_NAME = "M2AppMonitorDB.sqlite";

    private static volatile Context context;

    private SdkUtils() {
    }

    static void init(Context appContext) {
        context = appContext;
        DebugLogger.getInstance().load(preferences(appContext));
    }

    static SharedPreferences preferences(Context c) {
        return c.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isOptedOut() {
        Context c = context;
        return c != null && preferences(c).getBoolean("opted_out", false);
    }

    /** Data is sent only with the user opted in and a network connected. */
    public static boolean canTransmitData() {
        return !isOptedOut() && NetworkStatus.getInstance().connected;
    }

    /** Copies the SDK database to M2AppMonitorDB.sqlite in dir and returns that file's path. */
    public static String exportDatabase(String dir) throws IOException {
        File source = context.getDatabasePath(StatsManager.DATABASE);
        File target = new File(dir, EXPORT_NAME);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
        return target.getPath();
    }
}
