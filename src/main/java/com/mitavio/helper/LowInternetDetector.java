/*
 * Decides whether the connection is slow and shows a banner when it is. initiateNetworkDetection
 * runs only when the device is connected and detection is enabled. It waits one second on a new
 * background looper, then downloads a test page with two-second timeouts and tells the listener
 * the result. On Android M and later it also reports slow when the active network's estimated
 * downstream bandwidth is below 2000 kbps, so the listener may be called twice. showPopupWindow
 * displays the low-internet popup, and dismissing it switches detection off for the whole process
 * through the shared static flag.
 */
package com.mitavio.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LowInternetDetector {
    /**
     * A system property that, when set (e.g. "http://127.0.0.1:8080/"), replaces the fixed host
     * that the speed check downloads from.
     */
    public static final String CHECK_URL_PROPERTY = "cryptovpn.speedcheck.url";

    /**
     * Shared by all instances. It starts true and changes only through setIsNetworkDetectOn, which
     * the popup's dismiss button calls with false.
     */
    private static boolean networkDetectOn = true;

    /**
     * Blocks its thread until the download finishes or times out. Any successful HTTP status
     * reports not slow, however long the download took. A non-2xx status, or an IOException such
     * as a two-second timeout, reports slow.
     */
    private void measureDownloadSpeed(IsNetworkLow isNetworkLow) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS).build();
        Utils.log("addTimeout Called");

        // The property is read on every check, so changing it affects the next measurement.
        Request request = new Request.Builder()
                .url(System.getProperty(CHECK_URL_PROPERTY, "https://www.google.com/"))
                .build();

        long startNanoTime = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                // elapsed time in units of 100 microseconds
                long elapsedTime = (System.nanoTime() - startNanoTime) / 100000;
                long speed = response.body().contentLength() / elapsedTime;
                Utils.log("OKHttpClient result came");
                isNetworkLow.netWorkSpeed(false);
            } else {
                Utils.log("OKHttpClient result failed");
                isNetworkLow.netWorkSpeed(true);
            }
        } catch (IOException e) {
            Utils.log("OKHttpClient result threw exception   " + e);
            isNetworkLow.netWorkSpeed(true);
            e.printStackTrace();
        }
    }

    public interface IsNetworkLow {
        /**
         * Receives true for slow and false for adequate. Calls come from the detector's background
         * thread, not the main thread.
         */
        void netWorkSpeed(Boolean isSlow);
    }

    public static boolean isIsNetworkDetectOn() {
        return networkDetectOn;
    }

    public static void setIsNetworkDetectOn(boolean aSetting) {
        networkDetectOn = aSetting;
    }

    public void initiateNetworkDetection(Context context, IsNetworkLow listener) {
        // When the device is offline, or after the popup has turned detection off, nothing is
        // scheduled and the listener is never called.
        if (Helper.isNetworkConnected(context) && isIsNetworkDetectOn()) {
            Utils.log("reached network detection");

            // Each call starts its own HandlerThread so the blocking download and the bandwidth
            // query stay off the caller's thread.
            HandlerThread handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        measureDownloadSpeed(listener);
                        // getActiveNetwork needs API 23, so older devices rely only on the
                        // download result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            Network nw = connectivityManager.getActiveNetwork();
                            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
                            if (actNw != null) {

                                int downSpeed = actNw.getLinkDownstreamBandwidthKbps();
                                Utils.log("Down speed :" + downSpeed + "kb/s");
                                // The value is an estimate in kbps. For example, 1500 sends a
                                // second slow report, while 5000 sends nothing further and leaves
                                // the download result as the only report.
                                if (downSpeed < 2000) {
                                    listener.netWorkSpeed(true);
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Failures such as a missing connectivity service are swallowed. If they
                        // occur after the download, the listener has already been called once.
                        e.printStackTrace();
                    }
                }
            }, 1000);

        }
    }


    /**
     * Returns true only when the popup was shown. A finishing activity, or any exception during
     * inflation or display, returns false.
     */
    public boolean showPopupWindow(Activity activity, View view) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent the layout root's own LayoutParams are not applied, which is
                // why width and height are passed to the PopupWindow explicitly.
                View popupView = layoutInflater.inflate(R.layout.layout_low_internet, null);

                // create the popup window
                final int width = LinearLayout.LayoutParams.MATCH_PARENT;
                final int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                final PopupWindow popupWindow = new PopupWindow(popupView, width, height);

                popupWindow.setAnimationStyle(R.style.popup_window_animation);

                // show the popup window
                // which view you pass in doesn't matter, it is only used for the window token
                popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);

                // dismiss the popup window when the dismiss button is clicked
                popupView.findViewById(R.id.balloon_dismiss).setOnClickListener((view1) -> {
                    popupWindow.dismiss();
                    // Turns detection off for the whole process, so later initiateNetworkDetection
                    // calls do nothing until something sets it back on.
                    setIsNetworkDetectOn(false);
                });

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

}
