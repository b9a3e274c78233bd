package com.lanbeto.ads.util;

import android.os.Handler;
import android.os.Looper;

import com.mitavio.ads.AdCompletionHandler;

/**
 * Tells the handler once, on the UI thread, when the time has passed since start; destroy stops
 * it first.
 */
public class StopWatch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millis;
    private final AdCompletionHandler onElapsed;
    /**
     * A single Runnable is kept so that removeCallbacks can find the one that was posted.
     */
    private final Runnable tick = this::elapsed;

    public StopWatch(long millis, AdCompletionHandler onElapsed) {
        this.millis = millis;
        this.onElapsed = onElapsed;
    }

    public void start() {
        // Restarting drops any pending tick, so the handler is told at most once per start.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, millis);
    }

    public void destroy() {
        handler.removeCallbacks(tick);
    }

    private void elapsed() {
        // The handler is always told true.
        if (onElapsed != null) onElapsed.adCompleted(true);
    }
}
