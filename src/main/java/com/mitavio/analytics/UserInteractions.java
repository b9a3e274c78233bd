/*
 * Records app and VPN analytics events to Firebase Analytics through one shared, lazily created
 * instance. VPN status changes arrive at logVPN and drive a small lifecycle: LEVEL_START opens a
 * connection bundle, LEVEL_CONNECTED closes it and opens a session bundle, and a not-connected,
 * auth-failed or no-network status closes the session. Each step logs its bundle, and unexpected
 * leftover or missing bundles are reported as VPNAnalyticsError events. Most events go through
 * logUserInteraction, which honours a remote-config switch, and then logIt, which stamps common
 * fields and prefixes the name with "user_events_". Traffic-issue events and promoUserSuccess call
 * logIt directly, so that switch does not stop them.
 */
package com.mitavio.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import co.ab180.airbridge.Airbridge;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mitavio.helper.Utils;
import com.mitavio.notifications.NotificationBuilder;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerLocationSet;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Server;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the VPN status listener so that updateState can hand each ConnectionStatus to logVPN.
 */
public class UserInteractions implements VpnStatus.StateListener {


    /**
     * Event names for the analytics events; logIt prepends "user_events_" to them, so CONNECT
     * reaches Firebase as "user_events_connect".
     */
    public static final String CONNECT = "connect";
    public static final String HELP = "help";
    public static final String SUBSCRIPTION = "subscription";
    public static final String EXTEND_REWARD_CTA_START_PREMIUM = "extend_time_cta_startPremium";
    public static final String EXTEND_REWARD_CTA_WATCH_AD = "extend_time_cta_watch_ad";
    public static final String PAYWALL_OPENED = "paywall_opened";
    public static final String EXTEND_TIME_CLICKED = "extend_time_clicked";
    public static final String EXTEND_TIME_AD_LOAD = "extend_time_ad_load";
    public static final String EXTEND_TIME_AD_FAILED = "extend_time_ad_failed";
    public static final String USE_FOR_FREE_AD_LOAD = "useForFree_ad_load";
    public static final String USE_FOR_FREE_AD_FAILED = "useForFree_ad_failed";
    public static final String EXTEND_REWARD_CTA_START = "extend_reward_cta_start";

    public static final String REWARDED_AD_IMPRESSION = "rewarded_ad_impression";
    public static final String REWARDED_AD_DISMISSED = "rewarded_ad_dismissed";
    public static final String REWARDED_AD_LOADED = "rewarded_ad_loaded";
    public static final String REWARDED_AD_FAILED = "rewarded_ad_failed";
    public static final String REWARDED_AD_FAILED_TO_SHOW = "rewarded_ad_failed_show";
    public static final String NOTIFICATION_URL_OPENED = "notificationURLOpened";
    public static final String LOCATION_PERMISSION_VIEWED = "location_permission_viewed";
    public static final String LOCATION_PERMISSION_GRANTED = "location_permission_granted";
    public static final String LOCATION_PERMISSION_NOT_GRANTED = "location_permission_not_granted";

    public static final String SERVER_LOCATION_VIEWED = "server_location_viewed";
    public static final String ROW_SUBSCRIPTION_VIEWED = "row_subscription_viewed";
    public static final String IN_APP_PURCHASE = "InAppPurchase";
    public static final String REWARDED_AD_NULL = "rewarded_ad_null";
    public static final String DISCONNECTED = "disconnect";
    public static final String CROWN_PREMIUM_CLICKED = "crown_premium_clicked";
    public static final String PREMIUM_SERVER_CLICKED = "premium_server_clicked";
    public static final String STREAM_BUTTON_CLICKED = "stream_button_clicked";
    public static final String DEFAULT_BUTTON_CLICKED = "default_button_clicked";
    public static final String TORRENT_BUTTON_CLICKED = "torrent_button_clicked";
    public static final String GAME_BUTTON_CLICKED = "game_button_clicked";
    public static final String SIDE_BAR_CLICKED = "side_bar_clicked";
    public static final String SUPPORT_CLICKED = "support_clicked";
    public static final String VPN_DISCONNECT_CLICKED = "vpn_disconnect_clicked";
    public static final String SECRET_CODE_CLICKED = "secret_code_clicked";
    public static final String SUBSCRIBE_BUTTON_CLICKED = "subscribe_button_clicked";
    public static final String SPLASH_SCREEN_VIEWED = "splash_screen_viewed";
    public static final String THRESHOLD_REACHED = "threshold_reached";
    public static final String HOME_USER_EVENTS_HELP = "home_user_events_help";
    public static final String SUBSCRIPTION_PAGE_LANDING = "subscription_page_landing";
    public static final String SUBSCRIPTION_PAGE_USER_EVENTS_HELP = "subscription_page_help";
    public static final String SUBSCRIPTION_CANCELLED = "subscription_cancelled";
    public static final String COUNTRY_FETCH_FAIL = "country_fetch_fail";
    public static final String SUBSCRIPTION_SIX_MONTH = "subscription_6_month";
    public static final String SUBSCRIPTION_THREE_MONTH = "subscription_3_month";
    public static final String SUBSCRIPTION_ONE_MONTH = "subscription_1_month";
    public static final String SUBSCRIPTION_INITIATED = "subscription_initiated_";
    public static final String SIDE_DANGLER_CLICK = "side_dangler_clicks";
    public static final String HELP_ON_CONNECT = "helpOnConnect";
    public static final String START_PREMIUM_ON_SERVER_SELECTION = "startPremiumOnServerSelection";
    public static final String VPN_ANALYTICS_ERROR = "VPNAnalyticsError";
    public static final String REFRESH_PROFILE = "refreshProfile";
    public static final String ACTIVATE_WITH_KEY = "activateWithKey";
    public static final String ON_BOARDING_VIEWED = "onboarding_viewed";
    public static final String ON_BOARDING_CTA_COMPLETED = "onboarding_cta_completed";
    public static final String ON_BOARDING_CTA_SKIPPED = "onboarding_cta_skipped";
    public static final String SUBSCRIPTION_PLAN_SELECTED_IRAN = "subsc_plan_select_iran";
    public static final String SUBSCRIPTION_PAYMENT_MODE_SELECTED_IRAN = "subsc_pay_mode_select_iran";
    public static final String SUBSCRIPTION_KEY_ENABLED = "subsc_key_enabled_";
    public static final String SUBSCRIPTION_KEY_ATTEMPTED = "subsc_key_attempted_";
    public static final String PROCEED_TO_PAY_CLICKED_IRAN = "proceed_to_pay_click_iran";

    // location consent dialog analytics
    public static final String LOCATION_CONSENT_DIALOG_VIEWED = "location_consent_dialog_viewed";
    public static final String LOCATION_CONSENT_ACCEPTED = "location_consent_accepted";
    public static final String LOCATION_CONSENT_SKIPPED = "location_consent_skipped";

    public static final String RC_SOURCE_SWITCH = "RCSourceSwitch";

    public static final String IS_AD_LOADED = "IS_ad_loaded";
    public static final String IS_AD_NULL = "IS_ad_null";
    public static final String IS_AD_FAILED = "IS_ad_failed";
    public static final String IS_AD_FAILED_TO_SHOW = "IS_ad_failed_show";
    public static final String IS_AD_DISMISSED = "IS_ad_dismissed";
    public static final String IS_AD_IMPRESSION = "IS_ad_impression";


    // impressions log additional
    public static final String Ad_IMPRESSION = "AdImpression";
    public static final String AD_CLICK = "AdClick";

    // rewarded interstitial analytics
    public static final String REWARDED_IS_AD_LOADED = "rewarded_IS_ad_loaded";
    public static final String REWARDED_IS_AD_NULL = "rewarded_IS_ad_null";
    public static final String REWARDED_IS_AD_FAILED = "rewarded_IS_ad_failed";
    public static final String REWARDED_IS_AD_FAILED_TO_SHOW = "rewarded_IS_ad_failed_show";
    public static final String REWARDED_IS_AD_DISMISSED = "rewarded_IS_ad_dismissed";
    public static final String REWARDED_IS_AD_IMPRESSION = "rewarded_IS_ad_impression";

    /**
     * Logcat tag for every Log.i call in this class.
     */
    private static final String tag = "UI_LOG";
    public static final String SERVER_SELECTION = "serverSelection";
    public static final String SERVER_GROUP_SELECTION = "serverGroup";
    public static final String USER_EVENTS_HOME_START_PREMIUM = "home_startPremium";
    public static final String PROMO_NOTIFICATION_RECEIVED = "promoNotificationReceived";
    public static final String PROMO_OPENED_FROM = "promoOpenedFrom";
    public static final String PROMO_USER_FAIL = "promoUserFail";
    public static final String PROMO_USER_START = "promoUserStarted";
    public static final String USE_FOR_FREE = "useForFree";
    public static final String PROMO_USER_SUCCESS = "promoUserSuccess";
    /**
     * Used only by vpnError when repeated connect timeouts cross its threshold.
     */
    private static final String VPN_IP_BLOCK = "vpnIpBlock";
    private static final String VPN_SUSPECTED_DISCONNECTION = "VPNSuspectedDisconnection";
    public static final String VPN_NO_INTERNET_AFTER_CONNECTION = "VPNNoInternetAfterConnection";
    public static final String VPN_CONNECTION_TIME = "VPNConnectonTime";
    public static final String VPN_ERROR = "vpnError";
    public static final String VPN_SESSION_START = "VPNSessionStart";
    public static final String VPN_SESSION_END = "VPNSessionEnd";
    /**
     * Static and true by default, so events flow until enableLog replaces it with the
     * remote-config value; it gates only logUserInteraction, not logIt.
     */
    private static boolean userInteractionLogEnabled = true;
    /**
     * Shared instance created by getInstance; the lifecycle bundles and counters below live here
     * for as long as the process keeps it.
     */
    private static UserInteractions userInteractions = null;
    /**
     * Country code of the last server passed to logsServerSelection, reused by
     * logsStartPremiumOnServerSelection.
     */
    private String lastServer = null;
    /**
     * Set once in the constructor from Date.toString(), so every event from this instance carries
     * the same "session" value.
     */
    private String session = null;
    private Context context = null;
    /**
     * Non-null only between VPNConnecting and VPNStartSession; its "started" millisecond value is
     * the base for timeTaken.
     */
    private Bundle VPNConnectionData = null;
    /**
     * Non-null only between VPNStartSession and VPNStop; its "started" value is the base for the
     * session duration.
     */
    private Bundle VPNSessionData = null;
    /**
     * Set by protocolSelected and read when server details are added to a bundle and in vpnError.
     */
    private String protocol;
    /**
     * Set by vpnServerSelected; addServerData adds host and port only when this is non-null.
     */
    private Server server;
    private Bundle VPNAnalyticsErrorData = null;

    /**
     * Counts LEVEL_START transitions since the last session start; copied as "retry" and then
     * reset to zero.
     */
    private int connectionTryCount = 0;
    /**
     * Counts connect() calls since the last session start, including calls that log nothing.
     */
    private int connectButtonTriggered = 0;
    /**
     * Makes validateInternetConnection report at most once per connection attempt; VPNConnecting
     * clears it.
     */
    private boolean internetCheckDone = false;
    /**
     * Number of connect-timeout errors seen by vpnError; reset at session start and after each
     * vpnIpBlock report.
     */
    private int blockCount = 0;
    private ArrayList<String> blockedHosts = new ArrayList<>();
    /**
     * Starts at UNKNOWN_LEVEL so the first real status passed to logVPN is never dropped as a
     * repeat.
     */
    private ConnectionStatus previousStatus = ConnectionStatus.UNKNOWN_LEVEL;

    /**
     * Package-private; other classes outside the package obtain the instance through getInstance.
     */
    UserInteractions() {
        session = new Date().toString();
    }

    /**
     * Puts empty selected_server and serverGroup first so both keys exist even when the lookup
     * fails or no location set is selected. Host, port and protocol are added only when a location
     * set and a server are both present. The same bundle is changed and returned.
     */
    private Bundle addServerData(Bundle bundle) {
        bundle.putString("selected_server", "");
        bundle.putString("serverGroup", "");
        try {
            ServerLocationSet selectedSet = ServerConfig.getInstance().getSelectedServerLocationSet();
            if (selectedSet != null) {
                bundle.putString("selected_server", selectedSet.getCountryCode());
                bundle.putString("serverGroup", ServerConfig.getInstance().getServerType());
                if (server != null) {
                    bundle.putString("host", server.host);
                    bundle.putString("port", server.port);
                    bundle.putString("protocol", protocol);
                }
            }
        } catch (Exception e) {
            // The failure is recorded and the bundle still comes back with whatever keys were set
            // before the exception.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return bundle;
    }

    /**
     * Creates the instance on first call and, on every call, points its context at the current app
     * context.
     */
    public static UserInteractions getInstance() {
        if (userInteractions == null) {
            userInteractions = new UserInteractions();
            Utils.log("user interaction value " + userInteractionLogEnabled);
        }
        Utils.log("user interaction value " + userInteractionLogEnabled);
        userInteractions.updateContext(ConfigStore.getAppContext());
        return userInteractions;
    }

    /**
     * Called on LEVEL_START. A leftover connection bundle means the earlier attempt never reached
     * LEVEL_CONNECTED, so it is logged as interrupted before a fresh one replaces it.
     */
    public void VPNConnecting() {
        internetCheckDone = false;
        connectionTryCount++;
        // Session data here means no stop was seen for the last session; it is reported and then
        // dropped without a session-end event.
        if (VPNSessionData != null) {
            VPNAnalyticsErrorData = new Bundle();
            VPNAnalyticsErrorData.putString("reason", "Found Session data while connecting");
            addServerData(VPNAnalyticsErrorData);
            logUserInteraction(VPN_ANALYTICS_ERROR, VPNAnalyticsErrorData);
            VPNSessionData = null;
        }
        if (VPNConnectionData != null) {
            Long startTime = VPNConnectionData.getLong("started");
            // For example, started at 10,000 ms and called at 13,500 ms gives timeTaken 3,500.
            VPNConnectionData.putLong("timeTaken", System.currentTimeMillis() - startTime);
            VPNConnectionData.putString("interrupted", "Y");
            VPNConnectionData.putString("completedOn", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
            addServerData(VPNConnectionData);
            logUserInteraction(VPN_CONNECTION_TIME, VPNConnectionData);
        }
        // New bundle for this attempt; "started" holds epoch milliseconds for the later timeTaken
        // subtraction.
        VPNConnectionData = new Bundle();
        VPNConnectionData.putString("connectionStart", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        VPNConnectionData.putLong("started", System.currentTimeMillis());
        Log.i(tag, "Vpn connection started");
    }

    /**
     * Called on LEVEL_CONNECTED. It closes the connection bundle as a VPNConnectionTime event and
     * then opens the session bundle that VPNStop will close.
     */
    public void VPNStartSession() {
        blockCount = 0;
        // Reached when LEVEL_CONNECTED arrives without a preceding LEVEL_START; an error is logged
        // and a connection bundle without timeTaken is still sent so the retry count is kept.
        if (VPNConnectionData == null) {
            VPNAnalyticsErrorData = new Bundle();
            VPNAnalyticsErrorData.putBoolean("error", true);
            VPNAnalyticsErrorData.putString("reason", "Connection data is NULL on Start Session");
            System.out.println("vpn-analytics - Connection data is NULL on Start Session");
            logUserInteraction(VPN_ANALYTICS_ERROR, VPNAnalyticsErrorData);
            VPNConnectionData = new Bundle();
            VPNConnectionData.putInt("retry", connectionTryCount);
            VPNConnectionData.putString("completedOn", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        } else {
            Long startTime = VPNConnectionData.getLong("started");
            VPNConnectionData.putLong("timeTaken", System.currentTimeMillis() - startTime);
            // "N" marks an attempt that reached the connected state, as opposed to the "Y" set in
            // VPNConnecting.
            VPNConnectionData.putString("interrupted", "N");
            VPNConnectionData.putInt("retry", connectionTryCount);
            VPNConnectionData.putString("completedOn", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        }
        addServerData(VPNConnectionData);
        logUserInteraction(VPN_CONNECTION_TIME, VPNConnectionData);
        // Cleared so that the next VPNConnecting does not report this finished attempt as
        // interrupted.
        VPNConnectionData = null;
        Log.i(tag, "Vpn connected");
        // A session bundle still present means two sessions started with no stop between them; it
        // is reported and then overwritten below.
        if (VPNSessionData != null) {
            VPNAnalyticsErrorData = new Bundle();
            VPNAnalyticsErrorData.putString("reason", "Found session data on starting session");
            addServerData(VPNAnalyticsErrorData);
            logUserInteraction(VPN_ANALYTICS_ERROR, VPNAnalyticsErrorData);
        }
        VPNSessionData = new Bundle();
        VPNSessionData.putString("sessionStart", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        VPNSessionData.putInt("connectButtonTriggered", connectButtonTriggered);
        VPNSessionData.putInt("retry", connectionTryCount);
        // Counters are reset only after being copied into the session bundle, so the next session
        // counts from zero.
        connectButtonTriggered = 0;
        connectionTryCount = 0;
        VPNSessionData.putLong("started", System.currentTimeMillis());
        addServerData(VPNSessionData);
        logUserInteraction(VPN_SESSION_START, VPNSessionData);
    }

    /**
     * Uses "UserDisconnected" as the reason; logVPN instead calls the two-argument form with false
     * and a status text.
     */
    public void VPNStop(boolean stoppedByUser) {
        VPNStop(stoppedByUser, "UserDisconnected");
    }

    /**
     * Counts the tap before checking the selection, so taps are counted even when no event is
     * logged because no location set is selected.
     */
    public void connect(String asn, String country, String city) {
        connectButtonTriggered++;
        ServerLocationSet set = null;
        try {
            set = ServerConfig.getInstance().getSelectedServerLocationSet();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (set == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("selected_server", set.getCountryCode());
        bundle.putString("asn", asn);
        bundle.putString("country", country);
        bundle.putString("city", city);
        // Sent to Airbridge on every call that gets past the selection check, independent of the
        // Firebase switch.
        Airbridge.trackEvent("user_event_connect");
        logUserInteraction(CONNECT, bundle);
    }

    public void enableLog() {
        // Overwrites the static switch for all callers; a remote value of false stops every event
        // routed through logUserInteraction.
        userInteractionLogEnabled = ConfigStore.getRemoteConfig().getBoolean("log_user_interactions_enabled");
    }

    public void extendReward(String currentTime) {
        Bundle bundle = new Bundle();
        bundle.putString("current_validity", currentTime);
        logUserInteraction("extend_reward", bundle);
    }

    /**
     * Returns the list that vpnError fills and clears, not a copy.
     */
    public ArrayList<String> getBlockedHosts() {
        return blockedHosts;
    }

    public void log(String event) {
        // A null name is dropped here; otherwise the event is sent with an empty bundle that logIt
        // then fills.
        if (event == null) return;
        logUserInteraction(event, new Bundle());
    }

    /**
     * Goes straight to Firebase with the raw key: no "user_events_" prefix, no common fields, and
     * the logging switch is not checked.
     */
    public void logLocationEvent(String key, String country) {
        Bundle bundle = new Bundle();
        bundle.putString("user_country", country);
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle);
    }

    public void logNotificationAdOpned(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("ad", key);
        logUserInteraction("ad_opened_from_notification", bundle);
    }

    public void logNotificationAdReceived(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("ad", key);
        logUserInteraction("ad_received_via_notification", bundle);
    }

    /**
     * Logs only when the source differs from the stored value and then stores the new one, so the
     * same source repeated logs a single switch event.
     */
    public void logRCSource(String rcSource) {
        if (rcSource == null) return;
        try {
            String value = CountryLocator.getInstance().getCustom("RC_SOURCE", ConfigStore.DEFAULT_RC_SOURCE);
            if (!rcSource.equals(value)) {
                Bundle bundle = new Bundle();
                bundle.putString("RC_SOURCE", rcSource);
                logUserInteraction(RC_SOURCE_SWITCH, bundle);
                CountryLocator.getInstance().setCustom("RC_SOURCE", rcSource);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sent directly to Firebase under a fixed name, so the logging switch and the common fields
     * from logIt do not apply.
     */
    public void logServerSelection(String server) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("country_code", server);
            FirebaseAnalytics.getInstance(context).logEvent("user_events_server_selected", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void logSubsciption(String sku) {
        Bundle bundle = new Bundle();
        bundle.putString("sku", sku);
        logUserInteraction(SUBSCRIPTION, bundle);
    }

    /**
     * The single gate for the remote-config switch; when it is false the event is discarded before
     * logIt runs.
     */
    public void logUserInteraction(String event, Bundle bundle) {
        if (!userInteractionLogEnabled) return;
        Utils.log("events" + event);
        logIt(event, bundle);
    }

    /**
     * Repeated identical statuses are ignored, so START, START, CONNECTED runs VPNConnecting once
     * and VPNStartSession once.
     */
    public void logVPN(ConnectionStatus level) {
        try {
            if (previousStatus.equals(level)) return;
            previousStatus = level;
            switch (level) {
                case LEVEL_CONNECTED:
                    VPNStartSession();
                    Events.connected(context);
                    break;
                case LEVEL_NOTCONNECTED:
                case LEVEL_AUTH_FAILED:
                case LEVEL_NONETWORK:
                    // Every closing status ends the session with stoppedByUser false and a reason
                    // such as "Status: LEVEL_NOTCONNECTED".
                    VPNStop(false, "Status: " + level.toString());
                    break;
                case LEVEL_START:
                    VPNConnecting();
                    break;
                default:
                    // Other statuses are only written to Logcat, but they still update
                    // previousStatus.
                    Log.i(tag, level.toString());

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only the status level is used; the message text and resource id are ignored.
     */
    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        logVPN(level);
    }

    /**
     * Left empty; this class does not track which VPN profile is connected.
     */
    @Override
    public void setConnectedVPN(String uuid) {
    }

    /**
     * Calls logIt directly, so traffic-issue events are sent even when the logging switch is off.
     */
    void logVpnTrafficIssue(String event, Bundle bundle) {
        logIt(event, bundle);
    }

    public void logsServerGroupSelection(String serverGroup) {
        Bundle bundle = new Bundle();
        bundle.putString("group", serverGroup);
        logUserInteraction(SERVER_GROUP_SELECTION, bundle);
    }

    /**
     * Remembers the country code so a later start-premium event can say which server prompted it.
     */
    public void logsServerSelection(ServerLocationSet server) {
        lastServer = server.getCountryCode();
        Bundle bundle = new Bundle();
        bundle.putString("server", server.getCountryCode());
        bundle.putBoolean("isPremium", server.isPremiumServer());
        logUserInteraction(SERVER_SELECTION, bundle);
    }

    public void logsStartPremiumOnServerSelection() {
        // Falls back to "Unknown" when no server was selected earlier, and stores that value for
        // later calls too.
        if (lastServer == null) lastServer = "Unknown";
        Bundle bundle = new Bundle();
        bundle.putString("server", lastServer);
        logUserInteraction(START_PREMIUM_ON_SERVER_SELECTION, bundle);
    }

    public void notificationUrlOpened(Bundle bundle) {
        logUserInteraction(NOTIFICATION_URL_OPENED, bundle);
    }

    /**
     * Adds OPENED_FROM to the caller's bundle, choosing NOTIFICATION or EXECUTOR from the
     * notification flag in the same bundle.
     */
    public void promoOpen(Bundle bundle) {
        if (bundle.getBoolean(NotificationBuilder.IS_OPENED_FROM_NOTIFICATION))
            bundle.putString("OPENED_FROM", "NOTIFICATION");
        else
            bundle.putString("OPENED_FROM", "EXECUTOR");
        logUserInteraction(PROMO_OPENED_FROM, bundle);
    }

    /**
     * Adds the reason into the caller's bundle, so that bundle keeps the key afterwards.
     */
    public void promoUserFail(Bundle bundle, String reason) {
        bundle.putString("reason", reason);
        logUserInteraction(PROMO_USER_FAIL, bundle);
    }

    public void promoUserStart(Bundle bundle) {
        logUserInteraction(PROMO_USER_START, bundle);
    }

    /**
     * Calls logIt directly, so this event is sent even when the logging switch is off.
     */
    public void promoUserSuccess(Bundle bundle) {
        logIt(PROMO_USER_SUCCESS, bundle);
    }

    public void protocolSelected(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Adds a fixed "-" as handlerData to the caller's bundle before logging.
     */
    public void setPromoNotificationReceived(Bundle bundle) {
        bundle.putString("handlerData", "-");
        logUserInteraction(PROMO_NOTIFICATION_RECEIVED, bundle);
    }

    public void updateContext(Context context) {
        this.context = context;
    }


    /**
     * Reports once per attempt when more than two minutes have passed since connecting and both
     * directions stay under the remote-config minimums. For example, 130,000 ms elapsed with 50 KB
     * in and 10 KB out against minimums of 100 and 20 logs the event; at exactly 120,000 ms
     * nothing is logged.
     */
    public void validateInternetConnection(long bytesIn, long bytesOut, long connectionTimeInMills) {
        if (internetCheckDone) return;
        long duration = System.currentTimeMillis() - connectionTimeInMills;
        if (duration > 120000 && isLowTraffic(bytesIn, bytesOut)) {
            Bundle b = new Bundle();
            b.putLong("bytes_downloaded", bytesIn);
            b.putLong("bytes_uploaded", bytesOut);
            b.putLong("time_lapsed", duration);
            addServerData(b);
            // Session timing is copied only when a session is open, so the event can be matched to
            // its session-start record.
            if (VPNSessionData != null) {
                b.putString("sessionStart", VPNSessionData.getString("sessionStart"));
                b.putString("started", VPNSessionData.getString("started"));
            }
            logVpnTrafficIssue(VPN_NO_INTERNET_AFTER_CONNECTION, b);
            // Set only after a report, so the check keeps running on later calls until traffic is
            // found to be low.
            internetCheckDone = true;
        }
    }

    /**
     * Only messages with both "failed to connect to" and "after 10000ms" count as timeouts. Every
     * timeout raises blockCount, while blockedHosts keeps each host once. Three timeouts in a row
     * send the first two as vpnError events and the third as a single vpnIpBlock event with
     * blockCount 3 and the host list; then both are reset.
     */
    public void vpnError(Throwable error, Server server) {
        String errorMessage = error.getMessage();
        Bundle bundle = new Bundle();
        bundle.putString("host", server.host);
        bundle.putString("port", server.port);
        bundle.putString("protocol", protocol);
        bundle.putString("error", errorMessage);
        if (errorMessage != null && errorMessage.contains("failed to connect to") && errorMessage.contains("after 10000ms")) {
            //only handle when a connect fails with timeout
            if (!blockedHosts.contains(server.host)) blockedHosts.add(server.host);
            blockCount++;
            if (blockCount > 2) {
                //report once more than two connection timeouts have occurred
                bundle.putInt("blockCount", blockCount);
                bundle.putString("blockedHosts", blockedHosts.toString());
                logVpnTrafficIssue(VPN_IP_BLOCK, bundle);
                //reset block count
                blockedHosts.clear();
                blockCount = 0;
                // Returning here means the third timeout is not also logged as a vpnError event.
                return;
            }
        }
        logUserInteraction(VPN_ERROR, bundle);
    }

    /**
     * Stores the server so later analytics bundles can include its host and port.
     */
    public void vpnServerSelected(Server server) {
        Log.i(tag, server.host);
        this.server = server;
    }

    /**
     * Integer division rounds down, so 1,500 bytes counts as 1 KB. Traffic is low only when both
     * download and upload are below their remote-config minimums.
     */
    private boolean isLowTraffic(long bytesIn, long bytesOut) {
        long inDownloadKb = (bytesIn / 1024);
        long inUploadKb = (bytesOut / 1024);
        return inDownloadKb < ConfigStore.getRemoteConfig().getLong("min_expected_download_size_after_2_mins") &&
                inUploadKb < ConfigStore.getRemoteConfig().getLong("min_expected_upload_size_after_2_mins");
    }

    /**
     * A null name or bundle is dropped silently. Otherwise the bundle is stamped with event_on,
     * auth_mode, session and isDebug, which overwrites those keys if the caller already set them.
     */
    private void logIt(String eventName, Bundle bundle) {
        if (eventName == null) return;
        if (bundle == null) return;
        try {

            bundle.putString("event_on", eventName);
            bundle.putString("auth_mode", String.valueOf(CountryLocator.getInstance().getAuthMode()));
            bundle.putString("session", session);
            bundle.putBoolean("isDebug", false);
            Log.i(tag, "user interaction on : " + eventName);
            Log.i(tag, bundle.toString());
            // Prefers the current app context and uses the stored context only when that is null.
            if (ConfigStore.getAppContext() == null) {
                FirebaseAnalytics.getInstance(context).logEvent("user_events_" + eventName, bundle);
            } else {
                FirebaseAnalytics.getInstance(ConfigStore.getAppContext()).logEvent("user_events_" + eventName, bundle);
            }
        } catch (Exception e) {
            // On failure the bundle contents are attached to the Crashlytics report, and the
            // exception is recorded instead of being passed to the caller.
            FirebaseCrashlytics.getInstance().setCustomKey("logBundle", bundle.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * A stop with no open session, such as LEVEL_NOTCONNECTED arriving before any LEVEL_CONNECTED,
     * is reported as an analytics error with no session-end event.
     */
    public void VPNStop(boolean stoppedByUser, String reason) {
        Log.i(tag, "Vpn stop triggered");
        if (VPNSessionData == null) {
            VPNAnalyticsErrorData = new Bundle();
            VPNAnalyticsErrorData.putString("reason", "Session data not found while stopping vpn");
            addServerData(VPNAnalyticsErrorData);
            logUserInteraction(VPN_ANALYTICS_ERROR, VPNAnalyticsErrorData);
        } else {
            long startTime = VPNSessionData.getLong("started");
            long endTime = System.currentTimeMillis();
            // For example, a session started at 1,000,000 ms and stopped at 1,090,000 ms gives
            // duration 90,000.
            VPNSessionData.putLong("duration", endTime - startTime);
            VPNSessionData.putString("sessionEnded", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
            if (reason == null) reason = "Unknown";
            VPNSessionData.putString("reason", reason);
            VPNSessionData.putBoolean("StoppedByUser", stoppedByUser);
            logUserInteraction(VPN_SESSION_END, VPNSessionData);
            // Runs after the session-end event is logged and before the bundle is cleared, so a
            // short session produces both events from the same bundle.
            validateSessionDuration(VPNSessionData);
            VPNSessionData = null;
        }
    }

    /**
     * Sessions shorter than two minutes are reported. The 90,000 ms example is flagged, and logIt
     * overwrites event_on in the shared bundle with the new event name.
     */
    private void validateSessionDuration(Bundle vpnSessionData) {
        long duration = vpnSessionData.getLong("duration");
        if (duration < 120000)
            logVpnTrafficIssue(VPN_SUSPECTED_DISCONNECTION, vpnSessionData);
    }
}
