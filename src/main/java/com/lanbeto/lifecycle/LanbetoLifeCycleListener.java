/*
 * Tracks which activity is in the foreground so that other code can reach it through the static
 * instance. Created, started and resumed callbacks set both currentActivity and lastActivity,
 * skipping the two ad SDK activity classes. Paused, stopped and destroyed callbacks clear
 * currentActivity only when they concern that same activity, which stays available as
 * lastActivity. Resume also hands the activity to DisplayManager.
 */
package com.lanbeto.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbeto.ads.display.DisplayManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LanbetoLifeCycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the most recently constructed listener; LanbetoBooter creates one at startup.
     */
    private static LanbetoLifeCycleListener instance;
    /**
     * Matched by canonical class name, so subclasses of these activities are not excluded.
     */
    private static Set<String> excludedActivityClasses = new HashSet<>(Arrays.asList("com.google.android.gms.ads.AdActivity",
            "com.facebook.ads.AudienceNetworkActivity"));
    /**
     * volatile so that readers on other threads see the latest value written by the main-thread
     * callbacks.
     */
    private volatile Activity currentActivity;
    private volatile Activity lastActivity;

    public LanbetoLifeCycleListener(Context context) {
        instance = this;
    }
    private boolean isExcludedActivity(Activity activity) {
        return excludedActivityClasses.contains(activity.getClass().getCanonicalName());
    }
    public static LanbetoLifeCycleListener getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getLastActivity() {
        return lastActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isExcludedActivity(activity)) return;
        this.lastActivity = activity;
        this.currentActivity = activity;
        Log.i(LanbeToConfiguration.TAG, "life :created");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Ignores callbacks for other activities: if B pauses and A then resumes, B's later stop
        // or destroy does not clear A.
        if (activity != currentActivity) return;
        this.lastActivity = activity;
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity != currentActivity) return;
        this.lastActivity = activity;
        this.currentActivity = null;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (isExcludedActivity(activity)) return;
        this.lastActivity = activity;
        this.currentActivity = activity;
        // Excluded ad activities never reach DisplayManager because of the early return above.
        DisplayManager.getInstance().contextListener(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (isExcludedActivity(activity)) return;
        this.lastActivity = activity;
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity != currentActivity) return;
        this.lastActivity = activity;
        this.currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

}
