package adstandin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for what the ad SDKs do on the device (they are not served here, and ad services are
 * not rebuilt): shared by the SDK stand-ins in stubs/. An ad "loads" a moment after it is asked
 * for (on the main thread, as the SDKs call back), unless its ad unit is blank; a full-screen ad
 * shows as a full-screen dialog with the word "Ad" and a Close button, and closing it ends the ad.
 * As the SDKs open their own full-screen activity on top, the dialog goes over the activity in
 * front once the SDK has been started (track), else over the one it is given.
 */
public final class StandInAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long LOAD_DELAY_MS = 100;

    private static Application trackedApplication;
    private static Activity resumed;

    private StandInAd() {
    }

    /** Called when an SDK starts: from then on the activity in front is known. */
    public static synchronized void track(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (!(app instanceof Application) || app == trackedApplication) return;
        trackedApplication = (Application) app;
        resumed = null;
        trackedApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            public void onActivityPaused(Activity activity) {
                if (resumed == activity) resumed = null;
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Answers a load request: onLoaded for an ad unit, onFailed for a blank one. */
    public static void load(String adUnit, Runnable onLoaded, Runnable onFailed) {
        boolean fills = adUnit != null && !adUnit.trim().isEmpty();
        MAIN.postDelayed(fills ? onLoaded : onFailed, LOAD_DELAY_MS);
    }

    public static void post(Runnable work) {
        MAIN.post(work);
    }

    /**
     * Shows a full-screen ad (see the class comment for which activity): onShown once it is up,
     * onClosed when the user closes it. Returns false (and shows nothing) without a live activity.
     */
    public static boolean showFullScreen(Activity given, String label, Runnable onShown, Runnable onClosed) {
        Activity activity = resumed != null ? resumed : given;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.rgb(32, 33, 36));
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(28);
        text.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        onShown.run();
        return true;
    }

    /** The creative a banner shows: a grey box with the word "Ad". */
    public static TextView bannerCreative(Context context, int widthDp, int heightDp) {
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp > 0 ? (int) (widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
