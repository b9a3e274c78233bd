package com.pelmelix.sdk.obf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the pelmelix SDK's stats: counts each Event per local hour in the SDK database
 * ("appMonitor", table stats), and broadcasts one hour's or one day's counts with ACTION_STATS
 * (extras: package name, start of the period, the hour for an hourly report, and one count per
 * Event under EXTRA_COUNT_PREFIX + its name).
 */
public final class StatsManager {

    public enum Event {
        RECEIVER_ON_RECEIVE,
        SERVICE_TRANSMIT_DATA,
        RECEIVER_ON_RECEIVE_CONNECTION_CHANGED
    }

    static final String DATABASE = "appMonitor";
    public static final String ACTION_STATS = "com.pelmelix.sdk.status.action.STATS";
    public static final String EXTRA_COUNT_PREFIX = "com.pelmelix.sdk.stats.";

    private static StatsManager instance;

    private final Context context;
    private final SQLiteOpenHelper helper;

    public static synchronized StatsManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new StatsManager(app);
        }
        return instance;
    }

    private StatsManager(Context context) {
        this.context = context;
        SdkUtils.init(context);
        helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE stats (event TEXT NOT NULL, hour INTEGER NOT NULL, "
                        + "count INTEGER NOT NULL, PRIMARY KEY (event, hour))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** False when the database cannot be opened. */
    boolean open() {
        try {
            return helper.getWritableDatabase().isOpen();
        } catch (SQLiteException e) {
            DebugLogger.getInstance().logException("StatsManager", "Open database", e);
            return false;
        }
    }

    SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    public void recordEvent(Event event) {
        Calendar hour = Calendar.getInstance();
        truncateToHour(hour);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("event", event.name());
        row.put("hour", hour.getTimeInMillis());
        row.put("count", 0);
        db.insertWithOnConflict("stats", null, row, SQLiteDatabase.CONFLICT_IGNORE);
        db.execSQL("UPDATE stats SET count = count + 1 WHERE event = ? AND hour = ?",
                new Object[]{event.name(), hour.getTimeInMillis()});
    }

    public void broadcastHourlyStats(Date date) {
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        truncateToHour(from);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.HOUR_OF_DAY, 1);
        broadcast(from, to, from.get(Calendar.HOUR_OF_DAY));
    }

    public void broadcastDailyStats(Date date) {
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        truncateToHour(from);
        from.set(Calendar.HOUR_OF_DAY, 0);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        broadcast(from, to, -1);
    }

    private void broadcast(Calendar from, Calendar to, int hour) {
        Intent intent = new Intent(ACTION_STATS)
                .putExtra("com.pelmelix.sdk.package_name", context.getPackageName())
                .putExtra("com.pelmelix.m2appinsight.sdk.reportDate", from.getTimeInMillis());
        if (hour != -1) {
            intent.putExtra("com.pelmelix.m2appinsight.sdk.reportDate.hour", hour);
        }
        for (Event event : Event.values()) {
            intent.putExtra(EXTRA_COUNT_PREFIX + event.name(), count(event, from.getTimeInMillis(), to.getTimeInMillis()));
        }
        context.sendBroadcast(intent);
    }

    long count(Event event, long from, long to) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT TOTAL(count) FROM stats WHERE event = ? AND hour >= ? AND hour < ?",
                new String[]{event.name(), String.valueOf(from), String.valueOf(to)})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    private static void truncateToHour(Calendar c) {
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
