package com.pelmelix.sdk.obf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import java.io.File;

/**
 * Stand-in for the pelmelix SDK's database report: writes the SDK database's size and row count
 * to logcat.
 */
public final class DatabaseStatsReporter {

    private DatabaseStatsReporter() {
    }

    public static void outputDatabaseStats(Context context) {
        File file = context.getDatabasePath(StatsManager.DATABASE);
        long rows = DatabaseUtils.queryNumEntries(StatsManager.getInstance(context).database(), "stats");
        Log.i("DatabaseStatsReporter", file.getPath() + ": " + file.length() + " bytes, " + rows + " rows");
    }
}
