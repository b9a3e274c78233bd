/*
 * Drives the landing screen: it decides at start whether a user who already has validity goes
 * straight to ExecutorActivity, loads a subscription web page into a WebView, and routes billing,
 * ad-reward and remote-config callbacks. Construction calls setupView, which preloads the page
 * from the stored landing URL, queries purchases and fetches remote config with this object as
 * listener. onComplete then takes the configured URL, probes it over HTTP and swaps it in through
 * resetWebView. Each new WebView is placed in the layout only after its page finishes, and then
 * runs the setupView JavaScript call; main-frame load errors fall back to the configured default
 * URL.
 */
package com.mitavio.landing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.helper.AppRcData;
import com.mitavio.helper.Handler;
import com.mitavio.helper.Utils;
import com.mitavio.widget.MitavioLoader;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.IntentKeys;
import de.blinkt.openvpn.activities.AuthMonitor;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.activities.RewardStatusActivity;
import de.blinkt.openvpn.inAppPurchase.model.Validity;
import de.blinkt.openvpn.model.ErrorDialogListener;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import remoteconfig.RemoteConfigHelper;

import billing.BillingService;
import billing.ValidityListener;

/**
 * Serves as the remote-config completion listener, the billing validity listener and the ad
 * completion callback handed to JSInterface.
 */
public class LandingPageController implements OnCompleteListener, ValidityListener, KGAdCompletion {

    /**
     * DEFAULT_PAGE is the bundled asset used when both the stored landing URL and the configured
     * default URL are blank. JS_PREFIX is the JavaScript global name under which JSInterface is
     * exposed to the page. IS_GOING_TO_UPGRADE_PLAN is the saved-state key read by isGoingUpgrade.
     */
    public static final String DEFAULT_PAGE = "file:///android_asset/subscribe.html", JS_PREFIX = "android", IS_GOING_TO_UPGRADE_PLAN = "is_going_to_upgrade_plan",
            CUSTOM_STORE_WEBVIEW_JS_SKU_DETAILS = "cs_weview_js_sku_details";

    /**
     * Set from saved state in the constructor; when true, the landing page stays up even if
     * validity already exists.
     */
    public static boolean is_going_to_upgrade;
    /**
     * Request code for RewardStatusActivity; onActivityResult matches on it before reading the
     * status extra.
     */
    public static final int REQ_CODE_REWARD_STATUS = 150;
    private static final String TAG = "LandingPageController";
    /**
     * Remote config key holding the landing page URL, read by getLatestUrl.
     */
    public static final String RYN_WEBVIEW_URL_JSON = "ryn_webview_url_json";

    private final LandingActivity activity;
    private Dialog errorDialog;
    private final CountryLocator storage;
    /**
     * Timed loading alert created by setupView(true) and disposed by dismissOverlay.
     */
    private AlertDialog dialog;
    private String selectedSKU;
    private final Authenticator authenticator;
    private final BillingService billingService;
    /**
     * JavaScript URL run after each page loads; setWebviewJSfunction resets it to this same value.
     */
    private String webviewJSfunction = "javascript:setupView(\"google\");";
    private boolean isAppInitialized = false;
    /**
     * Last URL passed to resetWebView. Because it starts empty, the first non-empty URL always
     * loads, and later repeats of the same URL are skipped.
     */
    private String previousURL = "";

    /**
     * The upgrade flag is checked together with validity, so a user who came here to upgrade sees
     * the plans instead of being forwarded. With validity and no upgrade, ExecutorActivity is
     * started and the view is still set up, but without the loading alert.
     */
    public LandingPageController(LandingActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        storage = CountryLocator.getInstance();
        authenticator = new Authenticator(storage, activity);
        billingService = new BillingService(activity, this);
        Utils.setMitavioLoader(new MitavioLoader());
        is_going_to_upgrade = isGoingUpgrade(savedInstanceState);
        startAuthMonitor();
        if (authenticator.checkExistingValidity() && !isGoingUpgrade(savedInstanceState)) {
            gotoMainActivity(false);
            setupView(false);
        } else {
            setupView(true);
        }
    }

    /**
     * Replaces the failing client with one that only handles page completion, so a failure of the
     * default URL triggers no further fallback. Unlike resetWebView's client, this one does not
     * write the URL to storage.
     */
    private void HandleHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse, WebResourceError error) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                final ConstraintLayout constraintLayout = activity.findViewById(R.id.landing_activity_layout);
                Utils.runOnUi(new Handler() {
                    @Override
                    public void action() {
                        constraintLayout.removeAllViews();
                        constraintLayout.addView(webView, 0);
                    }
                });
                webView.loadUrl(webviewJSfunction);
                Utils.hideMitavioLoader();
            }
        });
        setupWebview(webView, ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL));
    }

    private void dismissOverlay() {
        Utils.disposeDialog(dialog);
    }

    /**
     * With no network, the no-internet dialog is forced (showDialog true) whatever the lifecycle
     * state; otherwise the fetch result arrives in onComplete.
     */
    private void fetchRemoteConfig() {
        if (activity != null) {
            if (Helper.isNetworkConnected(activity))
                RemoteConfigHelper.getInstance().fetch(this);
            else {
                handleNoInternet(true, null);
            }
        }
    }

    /**
     * Reads the remote config URL, passing the configured default URL as the fallback value.
     */
    private String getLatestUrl() {
        AppRcData appRcData = new AppRcData();
        return appRcData.get(RYN_WEBVIEW_URL_JSON, ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL));
    }

    /**
     * The dialog appears only if the activity is at least resumed or showDialog is true, so a
     * failed fetch while the screen is in the background shows nothing. The Crashlytics record is
     * made in every case.
     */
    private void handleNoInternet(boolean showDialog, Task task) {
        dismissOverlay();
        if(activity!=null) {
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) || showDialog) {
                String errorMessage = "none";
                if(null != task && null != task.getException() && null != task.getException().getCause() && null!=task.getException().getCause().getMessage()) errorMessage = task.getException().getCause().getMessage();
                errorDialog = Helper.showErrorDialog(activity, false, null, activity.getString(R.string.no_internet), showDialog?activity.getString(R.string.retry):null, activity.getString(R.string.okay), new ErrorDialogListener() {

                    // Re-fetching remote config brings the result back to onComplete; the other
                    // callback ends the process.
                    @Override
                    public void onNegativeButtonClick() {
                        RemoteConfigHelper.getInstance().fetch(LandingPageController.this);
                    }

                    @Override
                    public void onPositiveButtonClick() {
                        System.exit(0);
                    }
                }, false);
            }
        }
        FirebaseCrashlytics.getInstance().recordException(new IllegalAccessError("Firebase is unavailable in the first load"));
    }

    /**
     * False when there is no saved state, as on a fresh launch.
     */
    private boolean isGoingUpgrade(Bundle savedInstanceState) {
        return savedInstanceState != null && savedInstanceState.getBoolean(IS_GOING_TO_UPGRADE_PLAN, false);
    }


    private void preloadWebView() {
        String webUrl = storage.getLandingPageUrl();
        if (StringUtils.isBlank(webUrl)) {
            webUrl = ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL);
        }
        webUrl = StringUtils.isBlank(webUrl) ? DEFAULT_PAGE : webUrl;
        resetWebView(webUrl);
    }

    /**
     * Builds a fresh transparent WebView while the previous one stays in the layout, so the old
     * page remains visible until the new page finishes loading.
     */
    private void resetWebView(String webUrl) {
        Utils.hideMitavioLoader();
        // Skipping a repeated URL keeps onComplete from rebuilding a WebView that preloadWebView
        // already loaded with the same address; the loader is still hidden first.
        if (webUrl.equals(previousURL)){
            return;
        }else{
            previousURL = webUrl;
        }
        dismissOverlay();
        WebView webView = new WebView(activity);
        webView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Lets the page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        Utils.setWebView(webView);
        final String latestUrl = webUrl;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                final ConstraintLayout constraintLayout = activity.findViewById(R.id.landing_activity_layout);
                // Persisting the URL here means the next preloadWebView starts from the last page
                // that finished loading through this client.
                storage.setLandingPageUrl(latestUrl);
                Utils.runOnUi(new Handler() {
                    @Override
                    public void action() {
                        // Clearing every child before adding keeps exactly one WebView in the
                        // layout.
                        constraintLayout.removeAllViews();
                        constraintLayout.addView(webView, 0);
                    }
                });
                webView.loadUrl(webviewJSfunction);
                Utils.hideMitavioLoader(700);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures trigger the fallback; a failing image or script inside
                // the page is ignored.
                if (request.isForMainFrame()) {
                    HandleHttpError(view,request,null,error);
                }
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (request.isForMainFrame()) {
                    HandleHttpError(view,request,errorResponse,null);
                }
            }
        });
        setupWebview(webView, webUrl);
    }

    /**
     * Accepts the configured URL when it is non-empty and either a valid URL or equal to the
     * default URL; a malformed value takes the else branch and loads the default. When it differs
     * from the stored URL, it is first probed, and loaded only on HTTP 200. Any other code or an
     * exception loads the default instead. When it equals the stored URL, nothing happens.
     */
    private void setUpWebView() {
        String webUrl = getLatestUrl();
        Log.i("rui","final : "+webUrl);
        if (!webUrl.isEmpty() && (URLUtil.isValidUrl(webUrl) || webUrl.equals(ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL)))) {
            if (!storage.getLandingPageUrl().equals(webUrl)) {
                final String latestUrl = webUrl;
                AsyncTask.execute(() -> {
                    try {
                        // Runs off the main thread, so network I/O is allowed here
                        HttpURLConnection connection = (HttpURLConnection) new URL(latestUrl).openConnection();
                        // setConnectTimeout takes milliseconds, so connecting gives up after three
                        // seconds.
                        connection.setConnectTimeout(3 * 1000);
                        connection.connect();
                        int code = connection.getResponseCode();
                        if (code == HttpURLConnection.HTTP_OK) {
                            // Results return through Utils.runOnUi because the WebView must be
                            // created and used on the UI thread, not this background task.
                            Utils.runOnUi(() -> resetWebView(latestUrl));
                        } else {
                            Utils.runOnUi(() -> resetWebView(ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL)));
                        }
                    } catch (Exception e) {
                        Utils.runOnUi(() -> resetWebView(ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL)));
                    }
                });
            }
        } else {
            Log.i("rui","invalid : "+ webUrl);
            resetWebView(ConfigStore.getInstance().getString(ConfigStore.DEFAULT_URL));
        }
    }

    private void setValidity(int expiry, int auth) {
        Validity validity = new Validity(expiry, auth);
        validity.setExpiryInMillis(expiry);
        storage.setAuthMode(validity.getAuthMode());
        storage.setLicenseExpiryTime(validity.getExpiryInMillis());
    }

    private void setupWebview(WebView webView, String webUrl) {
        Utils.setWebView(webView);
        webView.loadUrl(webUrl);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when expired and uses the network
        // only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes JSInterface to page scripts as the global object named by JS_PREFIX; its ad
        // callback goes to onAdCompletion.
        webView.addJavascriptInterface(new JSInterface(billingService, activity, this::onAdCompletion), JS_PREFIX);
        webView.loadUrl(webviewJSfunction);
    }

    private void showResumeAd() {}

    /**
     * The result comes back through onActivityResult under REQ_CODE_REWARD_STATUS.
     */
    private void showRewardStatusPage(boolean adShown) {
        Intent intent = new Intent(activity, RewardStatusActivity.class);
        intent.putExtra("status", adShown);
        activity.startActivityForResult(intent, REQ_CODE_REWARD_STATUS);
    }

    /**
     * The monitor starts only when context and storage exist and the stored auth mode is 0.
     */
    private void startAuthMonitor() {
        if (ConfigStore.getContext() != null
                && storage != null
                && storage.getAuthMode() == 0)
            AuthMonitor.start(activity);
    }

    /**
     * Releases the loading alert and disposes the billing service.
     */
    public void finish() {
        dismissOverlay();
        dialog=null;
        if (billingService != null)
            billingService.dispose();
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ExecutorActivity forward instead of
     * stacking a new one. EXTRA_OPEN_MAIN is added only when onBackPressed is true, which this
     * class passes after a successful reward status.
     */
    public void gotoMainActivity(boolean onBackPressed) {
        Log.i("activity","Going to mainactivity");
        Intent intent = new Intent(activity, ExecutorActivity.class);
        if (onBackPressed) {
            intent.putExtra(IntentKeys.EXTRA_OPEN_MAIN, true);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * moveTaskToBack(true) sends the whole task to the background instead of finishing this
     * activity.
     */
    public void handleBackButton() {
        if (hasValidity()) {
            gotoMainActivity(false);
        } else
            activity.moveTaskToBack(true);
    }

    /**
     * Starts the purchase for the deep-linked SKU on the UI thread.
     */
    public void handleSubscribeDeeplink(String skuid) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    billingService.purchase(skuid);
                }
            });
        } catch (Exception e) {
            Utils.log("DEEPLINK_DATA  " + e.getLocalizedMessage());
        }
    }

    /**
     * A stored auth mode of 0 counts as no validity without asking the authenticator; any other
     * mode, or missing storage, defers to checkExistingValidity.
     */
    public boolean hasValidity() {
        boolean hasValidity = false;
        if (null == storage || storage.getAuthMode() != 0) {
            hasValidity = authenticator.checkExistingValidity();
        }

        return hasValidity;
    }

    public boolean isPremiumUser() {
        return authenticator.isPremiumUser();
    }

    /**
     * Closes both the loading alert and a showing no-internet dialog on pause.
     */
    public void onActivityPause(Activity activity) {
        dismissOverlay();
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    /**
     * A reward status result with status true opens the main screen with EXTRA_OPEN_MAIN, while
     * false stays here. A reward result without data, or any other request code, only hides the
     * loader and logs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode == REQ_CODE_REWARD_STATUS && data != null) {
            boolean status = data.getBooleanExtra("status", false);
            if (status) {
                gotoMainActivity(true);
            }

        } else {
            Utils.hideMitavioLoader();
            Log.i("PurchaseResultInfo", "Reached onActivityResult");

            if (data == null) {
                Log.e("PurchaseResultInfo", "Error no Intent data");
            }
        }
    }

    /**
     * Premium users are forwarded to the main screen on every resume.
     */
    public void onActivityResume(LandingActivity activity) {
        if (authenticator.isPremiumUser()) {
            gotoMainActivity(false);
        }
    }

    /**
     * A new Authenticator re-reads stored validity after the ad; if the user is still invalid, the
     * reward status page receives whether the ad succeeded.
     */
    @Override
    public void onAdCompletion(boolean success) {
        Log.i("AdLoading","success : "+success);
        Authenticator auth = new Authenticator(CountryLocator.getInstance(), activity);
        if (auth.checkExistingValidity()) {
            final Intent intent = new Intent(activity, ExecutorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        } else {
            showRewardStatusPage(success);
        }
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            Log.d("rui", "RC completed, fetch completed time:" + new Date());
            setUpWebView();
            isAppInitialized = true;
            dismissOverlay();
        } else {
            handleNoInternet(false, task);
            return;
        }
        Utils.registerNetworkChangeReceiver(ConfigStore.getContext());
        // update shuffle key
        CountryLocator.getInstance().setShuffle(ConfigStore.getInstance().getString("shuffle"));
        Utils.updatePublicIP();
    }

    /**
     * The RETRY action re-queries purchases of any type.
     */
    @Override
    public void onExceptionHappened(String message, boolean showRetryButton) {
        Snackbar errorSnackbar = Snackbar.make(activity.findViewById(R.id.landing_activity_layout), message, Snackbar.LENGTH_LONG);
        if (showRetryButton) {
            errorSnackbar.setAction("RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    billingService.queryPurchases(BillingService.SkuType.ANY);
                }
            });
        }
        errorSnackbar.setTextColor(Color.RED).show();
    }

    @Override
    public void onValidityExpiryFound() {}

    /**
     * Stores the auth mode and expiry before navigating, so hasValidity reads them afterwards; a
     * null validity is only logged.
     */
    @Override
    public void onValidityFound(Validity validity) {
        Log.i("Land_controler","onValidityFound");
        if (validity != null) {
            storage.setAuthMode(validity.getAuthMode());
            storage.setLicenseExpiryTime(validity.getExpiryInMillis());
            gotoMainActivity(false);
        } else {
            Log.i("Land_controler","onValidityFound Error");
        }
    }

    public void setWebviewJSfunction() {
        this.webviewJSfunction = "javascript:setupView(\"google\");";
    }

    /**
     * The JavaScript call is set before preloading so the first page receives it. Purchases are
     * queried and remote config fetched last, both with this object as listener.
     */
    public void setupView(boolean isloaderEnabled) {
        setWebviewJSfunction();
        preloadWebView();
        if (isloaderEnabled) {
            dialog = Helper.showTimedAlert(activity, activity.getString(R.string.loading) + " " + activity.getString(R.string.please_wait), 12000);
        }
        billingService.queryPurchases(BillingService.SkuType.ANY);
        fetchRemoteConfig();
    }

}
