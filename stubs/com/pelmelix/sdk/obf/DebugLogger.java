package com.pelmelix.sdk.obf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the pelmelix SDK's debug logger. Every line is kept in memory, the oldest dropped
 * past the max log size; a line goes to logcat too while console logging is on and its level is at
 * least the console level. The settings live in the SDK preferences.
 */
public final class DebugLogger {

    private static final String KEY_CONSOLE = "console_logging";
    private static final String KEY_LEVEL = "console_logging_level";
    private static final String KEY_MAX_SIZE = "max_log_file_size";
    static final String EXPORT_NAME = "M2SdkLogs.txt";

    private static final DebugLogger INSTANCE = new DebugLogger();

    private volatile boolean consoleEnabled;
    private volatile int consoleLevel = Log.VERBOSE;
    private volatile long maxLogSize = 1024 * 1024;
    private final StringBuilder lines = new StringBuilder();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    /** Takes the settings stored in the SDK preferences. */
    void load(SharedPreferences preferences) {
        consoleEnabled = preferences.getBoolean(KEY_CONSOLE, false);
        consoleLevel = preferences.getInt(KEY_LEVEL, Log.VERBOSE);
        maxLogSize = preferences.getLong(KEY_MAX_SIZE, 1024 * 1024);
    }

    public void logMethodInfo(String tag, String method, String info) {
        log(Log.DEBUG, tag, method + ": " + info);
    }

    public void logInfo(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public void logError(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public void logException(String tag, String message, Exception e) {
        log(Log.ERROR, tag, message + ": " + Log.getStackTraceString(e));
    }

    public void logDebug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    private void log(int level, String tag, String message) {
        synchronized (lines) {
            lines.append(tag).append(' ').append(message).append('\n');
            if (lines.length() > maxLogSize) {
                lines.delete(0, (int) (lines.length() - maxLogSize));
            }
        }
        if (consoleEnabled && level >= consoleLevel) {
            Log.println(level, tag, message);
        }
    }

    public static void setConsoleLoggingEnabled(Context context, boolean enabled) {
        INSTANCE.consoleEnabled = enabled;
        SdkUtils.preferences(context).edit().putBoolean(KEY_CONSOLE, enabled).apply();
    }

    public static void setConsoleLoggingLevel(Context context, int level) {
        INSTANCE.consoleLevel = level;
        SdkUtils.preferences(context).edit().putInt(KEY_LEVEL, level).apply();
    }

    public static void setMaxLogFileSize(Context context, long size) {
        INSTANCE.maxLogSize = size;
        SdkUtils.preferences(context).edit().putLong(KEY_MAX_SIZE, size).apply();
    }

    public static void printLogsInfo(Context context) {
        int kept;
        synchronized (INSTANCE.lines) {
            kept = INSTANCE.lines.length();
        }
        Log.i("DebugLogger", "console logging " + INSTANCE.consoleEnabled + ", level " + INSTANCE.consoleLevel
                + ", max log size " + INSTANCE.maxLogSize + ", kept " + kept);
    }

    /** Writes the kept lines to M2SdkLogs.txt in the app's external files folder. */
    public static void exportLogs(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return;
        }
        File file = new File(dir, EXPORT_NAME);
        try (Writer writer = new FileWriter(file)) {
            synchronized (INSTANCE.lines) {
                writer.write(INSTANCE.lines.toString());
            }
            INSTANCE.logInfo("DebugLogger", "Logs exported to " + file.getPath());
        } catch (IOException e) {
            INSTANCE.logException("DebugLogger", "Export logs", e);
        }
    }
}
