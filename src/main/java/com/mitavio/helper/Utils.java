package com.mitavio.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerList;
import com.mitavio.servers.ServerLocationSet;
import com.mitavio.widget.MitavioLoader;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.model.EndPointStore;
import de.blinkt.openvpn.model.ServerUrlStatusRequest;
import de.blinkt.openvpn.model.apiresponse.DynamicUrlResponse;
import de.blinkt.openvpn.model.apiresponse.Field;
import de.blinkt.openvpn.model.apiresponse.ParameterGroup;
import de.blinkt.openvpn.model.apiresponse.Parameters;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;
import de.blinkt.openvpn.model.apiresponse.ServerResponse;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Shared helpers of the app: UI-thread hand-off, the loader, dialogs and toasts, the landing web
 * view, the paid-user check, and the rotation of server-list endpoints.
 */
public class Utils {

    /**
     * Tag of every log line written through log().
     */
    private static final String TAG = "Mitavio";

    /**
     * Bound to the main looper, so all posted work and the delayed loader hide run on the UI
     * thread.
     */
    private static final android.os.Handler uiHandler = new android.os.Handler(Looper.getMainLooper());
    private static MitavioLoader mitavioLoader;
    private static WebView webView;
    private static BroadcastReceiver networkReceiver;

    /** The outcome of blocking a failed endpoint. */
    public enum APIAction {
        /** The URL is not one of the endpoints; there is nothing to switch to. */
        CALL_API,
        /** Every endpoint is blocked. */
        SHOW_ERROR,
        /** The URL is blocked and another endpoint is left to try. */
        TRY_NEXT_URL
    }

    public static void log(String message) {
        // String.valueOf turns a null message into "null", so Log.d always gets a text.
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Runs the work on the UI thread: at once when called there, otherwise posted to it.
     */
    public static void runOnUi(Runnable work) {
        // On the main thread the work runs at once rather than after whatever is already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            uiHandler.post(work);
        }
    }

    /**
     * The current activity as ConfigStore holds it.
     */
    public static Activity getCurrentActivity() {
        return ConfigStore.getCurrentActivity();
    }

    public static boolean isPaidUser(Storage storage) {
        return new Authenticator(storage, null).isPremiumUser();
    }

    public static boolean isDebugMode() {
        Context context = ConfigStore.getContext();
        // No context gives false, so debug settings stay off before ConfigStore has one.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Debug VPN settings (the debug_* keys) and endpoints apply only in a debuggable build, and
     * only while remote config's "use_debug" is on.
     */
    public static boolean useDebug() {
        // The debuggable flag is checked first, so a release build never reads "use_debug".
        if (!isDebugMode()) return false;
        try {
            return ConfigStore.getInstance().getBoolean(Configuration.USE_DEBUG);
        } catch (Exception e) {
            return false;
        }
    }

    /** Ends the running VPN connection. */
    public static void stopVpn(Context context) {
        ProfileManager.setConntectedVpnProfileDisconnected(context);
    }

    public static void setWebView(WebView view) {
        webView = view;
    }

    public static WebView getWebView() {
        return webView;
    }

    public static void setMitavioLoader(MitavioLoader loader) {
        mitavioLoader = loader;
    }

    public static void showMitavioLoader(String message) {
        runOnUi(() -> {
            // The loader is created lazily on the UI thread, where it is first shown.
            if (mitavioLoader == null) mitavioLoader = new MitavioLoader();
            mitavioLoader.showLoading(message);
        });
    }

    public static void hideMitavioLoader() {
        runOnUi(() -> {
            if (mitavioLoader != null) mitavioLoader.hideLoading();
        });
    }

    public static void hideMitavioLoader(int delayMillis) {
        // Always posted, even from the UI thread; the hide then runs on the main looper, so
        // runOnUi calls it at once.
        uiHandler.postDelayed(Utils::hideMitavioLoader, delayMillis);
    }

    public static void disposeDialog(Dialog dialog) {
        // A null dialog is ignored before anything is posted.
        if (dialog == null) return;
        runOnUi(() -> {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception e) {
                log("dialog dispose failed: " + e);
            }
        });
    }

    public static void showToast(String message) {
        runOnUi(() -> {
            // The context is read when the toast runs; with none, nothing is shown.
            Context context = ConfigStore.getContext();
            if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * The id of the resource field with this name in an R class (e.g. R.drawable.class), or -1.
     */
    public static int getResId(String name, Class<?> resClass) {
        try {
            // getInt(null) reads a static field; a missing or non-static field throws and gives
            // -1.
            return resClass.getField(name).getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The drawable named e.g. "flag_de", or flag_automatic when there is none. */
    public static Drawable getFlagDrawable(Context context, String name) {
        // getIdentifier gives 0 for an unknown name, which selects the fallback flag.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, id == 0 ? R.drawable.flag_automatic : id);
    }

    public static String getDateFromTimeInMillis(long millis) {
        // Locale.US keeps the digits ASCII. The time zone is the device's default.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /**
     * Whole days left until the stored licence expiry; negative once it has passed (or when
     * there is none).
     */
    public static int calculateDays(Context context) {
        // toDays truncates: 36 hours left gives 1, under a day gives 0, a passed expiry gives -1.
        long left = Storage.getInstance().getLicenseExpiryTime() - System.currentTimeMillis();
        return left < 0 ? -1 : (int) TimeUnit.MILLISECONDS.toDays(left);
    }

    /**
     * With the "IP" shuffle mode, a server is picked from the public IP, so the same user keeps
     * getting the same server.
     */
    public static boolean isFixedIPEnabled() {
        return "IP".equalsIgnoreCase(Storage.getInstance().getShuffle());
    }

    /**
     * Stores the public IP ("query") of the last location lookup, which the fixed-IP server pick
     * uses.
     */
    public static void updatePublicIP() {
        try {
            // Any failure, including a non-JSON answer, is recorded and leaves the stored IP as it
            // was.
            String details = Helper.getLocationDetails();
            if (details == null) return;
            JSONObject location = new JSONObject(details);
            if (location.has("query")) Storage.getInstance().setPublicIP(location.getString("query"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Refreshes the public IP whenever the network changes. Registered once per process.
     */
    public static void registerNetworkChangeReceiver(Context context) {
        // The static field keeps a second call from registering another receiver.
        if (context == null || networkReceiver != null) return;
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                updatePublicIP();
            }
        };
        // Registered on the application context, so it outlives the calling activity.
        context.getApplicationContext().registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static String encodeParameter(String value) {
        try {
            // Form encoding: "a b&c" becomes "a+b%26c". Null is encoded as "".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    // ---- server-list endpoints ----

    /**
     * The stored endpoints, or the built-in list (debug or production) when none are stored.
     */
    private static ArrayList<EndPointStore> endPoints() {
        // The list is parsed anew on each call, so changes to its entries persist only when saved
        // back.
        ArrayList<EndPointStore> stored = Helper.parseEndPoints(Storage.getInstance().getEndPoints());
        if (stored != null && !stored.isEmpty()) return stored;
        ArrayList<EndPointStore> builtIn = new ArrayList<>();
        // Built-in entries are copied, so blocking one never changes the Configuration lists.
        for (EndPointStore e : useDebug() ? Configuration.DEBUG_CONFIG_URL : Configuration.CONFIG_URL) {
            builtIn.add(new EndPointStore(e.getUrl(), e.isAvailable()));
        }
        return builtIn;
    }

    /** The first endpoint that is not blocked, or null. */
    public static EndPointStore getNextUrl() {
        // The first available entry in stored order wins, so the order of the list is the order in
        // which endpoints are tried.
        for (EndPointStore e : endPoints()) {
            if (e.isAvailable()) return e;
        }
        return null;
    }

    /** The first endpoint after the given one that is not blocked, or null. */
    public static EndPointStore getNextUrl(EndPointStore current) {
        ArrayList<EndPointStore> list = endPoints();
        // current must not be null. If its URL is not in the list, the search starts from the
        // first entry.
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            // There is no break, so with duplicate URLs the last match sets the start.
            if (list.get(i).getUrl().equalsIgnoreCase(current.getUrl())) start = i + 1;
        }
        // There is no wrap-around: endpoints before current are not tried again.
        for (int i = start; i < list.size(); i++) {
            if (list.get(i).isAvailable()) return list.get(i);
        }
        return null;
    }

    /** Unblocks every endpoint. */
    public static void reset() {
        ArrayList<EndPointStore> list = endPoints();
        // Saving the list also stores the built-in list when nothing was stored before.
        for (EndPointStore e : list) e.setAvailable(true);
        Storage.getInstance().saveEndPoints(Helper.serializeEndPoints(list));
        Storage.getInstance().saveBlockedEndPoints("");
    }

    /**
     * Blocks the endpoint with this URL (as formatted for the call) and tells whether another one
     * is left.
     */
    public static APIAction blockAndCheckIfAvailable(String url) {
        ArrayList<EndPointStore> list = endPoints();
        EndPointStore failed = null;
        for (EndPointStore e : list) {
            // The URL is compared in the form ensureHttpsUrl gives it, case-insensitively; the
            // last match is blocked.
            if (Helper.ensureHttpsUrl(e.getUrl()).equalsIgnoreCase(url)) failed = e;
        }
        // An unknown URL changes nothing in storage.
        if (failed == null) return APIAction.CALL_API;
        failed.setAvailable(false);
        // Both the flagged list and a JSON array of the blocked URLs are stored.
        Storage.getInstance().saveEndPoints(Helper.serializeEndPoints(list));
        ArrayList<String> blocked = new ArrayList<>();
        for (EndPointStore e : list) {
            if (!e.isAvailable()) blocked.add(e.getUrl());
        }
        Storage.getInstance().saveBlockedEndPoints(new Gson().toJson(blocked));
        return getNextUrl() != null ? APIAction.TRY_NEXT_URL : APIAction.SHOW_ERROR;
    }

    /**
     * The first 60% (rounded up) of the endpoints not blocked, as URLs; RCFetcher's alternative
     * hosts.
     */
    public static ArrayList<String> getSixtyPercentUrls() {
        ArrayList<String> urls = new ArrayList<>();
        for (EndPointStore e : endPoints()) {
            if (e.isAvailable()) urls.add(e.getUrl());
        }
        // For example, 4 available give ceil(2.4) = 3; 1 gives 1; none gives an empty list.
        int keep = (int) Math.ceil(urls.size() * 0.6);
        return new ArrayList<>(urls.subList(0, keep));
    }

    /** Adds a URL status to the stored list, or clears the list. */
    public static void saveUrlsWithStatus(ServerUrlStatusRequest request, boolean clear) {
        // Clearing writes an empty list rather than removing the entry.
        ArrayList<ServerUrlStatusRequest> list = clear ? null : getUrlWithStatus();
        if (list == null) list = new ArrayList<>();
        // A null request without clear rewrites the stored list unchanged.
        if (!clear && request != null) list.add(request);
        Storage.getInstance().writeToStore(Configuration.URL_STATUS_STORE, Helper.serializeStatusRequests(list));
    }

    /** The stored URL statuses, or null when none are stored. */
    public static ArrayList<ServerUrlStatusRequest> getUrlWithStatus() {
        ArrayList<ServerUrlStatusRequest> list = Helper.parseStatusRequests(Storage.getInstance().readFromStore(Configuration.URL_STATUS_STORE));
        // An empty stored list is reported as null, so callers only check for null.
        return list == null || list.isEmpty() ? null : list;
    }

    // ---- server list ----

    /** Whether a server-list tag (e.g. one pushed) is newer than the stored list's tag. */
    public static boolean isLatestServer(Context context, String newerVersion) {
        return ServerConfig.getInstance().isLatestServer(newerVersion);
    }

    /**
     * A random endpoint ("host:port") among the general group's locations of the stored list, or
     * "" when it has none.
     */
    public static String getRandomGeneralServer(Context context) {
        ServerList serverList = ServerConfig.getInstance().getFullServerList();
        ArrayList<String> endpoints = new ArrayList<>();
        if (serverList != null && serverList.getGeneralServers() != null) {
            for (ServerLocationSet location : serverList.getGeneralServers()) {
                if (location.getIpListString() == null) continue;
                // ipListString is comma-separated: "h1:443, ,h2:443" gives two entries, trimmed,
                // with blanks dropped.
                for (String entry : location.getIpListString().split(",")) {
                    if (!entry.trim().isEmpty()) endpoints.add(entry.trim());
                }
            }
        }
        // A new Random is made on each call; the pick is uniform over all entries of all
        // locations.
        return endpoints.isEmpty() ? "" : endpoints.get(new Random().nextInt(endpoints.size()));
    }

    /**
     * Stores the server list of an API answer: the list for the user's region, the debug servers
     * and the list's tag, all from its "kanda_mrugam" group (where the tag is compared). With
     * hasServerChanged, a default server is picked anew.
     */
    public static void saveConfig(ServerListConfig config, boolean hasServerChanged, String country) {
        ParameterGroup group = config.getParameterGroups() == null ? null : config.getParameterGroups().getKandaMrugam();
        Parameters parameters = group == null ? null : group.getParameters();
        // An answer without the group leaves the stored server list as it was.
        if (parameters == null) {
            log("server list answer without a server list");
            return;
        }
        // A missing field gives null JSON, which Gson turns into a null response, so buildConfig
        // gets a null list.
        ServerResponse response = new Gson().fromJson(valueOf(parameters.getNewServerResponse()), ServerResponse.class);
        ServerConfig.getInstance().buildConfig(response == null ? null : response.getServerList(),
                valueOf(parameters.getDebugServers()), valueOf(parameters.getServerTag()), hasServerChanged);
    }

    /** Stores the server list that remote config holds for the user's region, with remote config's tag. */
    public static void saveRemoteConfigServerList(ServerResponse response, String country, boolean hasServerChanged) {
        ServerConfig.getInstance().buildConfig(response == null ? null : response.getServerList(),
                ConfigStore.getInstance().getString(Configuration.DEBUG_SERVER_LIST),
                ConfigStore.getInstance().getString(Configuration.SERVER_TAG), hasServerChanged);
    }

    /**
     * Makes the dynamic and then the static server-list URLs of an API answer the endpoints that
     * the next calls go through.
     */
    public static void saveEndPoints(ServerListConfig config) {
        Parameters parameters = config.getParameters();
        DynamicUrlResponse urls = null;
        if (parameters != null && parameters.getDynamicUrls() != null && parameters.getDynamicUrls().getDefaultValue() != null) {
            urls = new Gson().fromJson(parameters.getDynamicUrls().getDefaultValue().getValue(), DynamicUrlResponse.class);
        }
        if (urls == null) return;
        ArrayList<EndPointStore> list = new ArrayList<>();
        // The dynamic URLs go first, so getNextUrl tries them before the static ones.
        for (List<String> group : Arrays.asList(urls.getUrlList(), urls.getStaticUrlList())) {
            if (group == null) continue;
            // Every saved endpoint starts unblocked, replacing the flags of the old list.
            for (String url : group) list.add(new EndPointStore(url, true));
        }
        // An answer with no URLs keeps the stored endpoints.
        if (!list.isEmpty()) Storage.getInstance().saveEndPoints(Helper.serializeEndPoints(list));
    }

    private static String valueOf(Field field) {
        // Null when the field or its default is missing.
        return field == null || field.getDefaultValue() == null ? null : field.getDefaultValue().getValue();
    }
}
