/*
 * Holds remote-configuration key names, endpoint lists, a built-in defaults map, and shared static
 * state for the Android context and config listeners. The key strings name entries in the defaults
 * map. initializeMap rebuilds that map from scratch, and getConfigDefaults rebuilds it before
 * handing it out, so callers get the built-in values each time. Listeners registered with
 * addListener run, in registration order, only when onConfigReady is called. setActivityContext
 * updates both stored contexts, while setContext updates only the general one. getRemoteConfig
 * reads the RemoteConfig singleton, whereas setRemoteConfig writes the separate remoteConfig
 * field.
 */
package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfig;
import com.mitavio.migration.RemoteConfigListener;

import de.blinkt.openvpn.model.EndPointStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so all state here is shared process-wide through the class itself rather
 * than through instances.
 */
public class Configuration {

    public static final String EXTRACTION_CONFIG = "extraction_config";
    /**
     * A mutable Integer rather than a final constant, so any code may reassign it at runtime.
     */
    public static Integer PROFILE_VERSION = 40;
    /**
     * Non-final key, so reassigning it before initializeMap runs changes the map key its default
     * is stored under; the same holds for every other non-final key used in the defaults.
     */
    public static String VERIFY_URL = "s4_verifyUrl";
    public static final String SLIDER_NOTIFICATIONS = "slider_notifications";
    public static final String SUBSCRIPTION_NOTIFICATION = "subscription_notification";

    public static final String BLOCKED_END_POINTS = "BLOCKED_END_POINTS";
    public static final String END_POINTS = "END_POINTS";

    public static final String AVAILABLE_SUBSCRIPTION_LIST = "available_subscription_list";
    public static final String AVAILABLE_HMS_SUBSCRIPTION_LIST = "available_subscription_list_hms";
    public static String IS_PROMO_ENABLED = "is_promo_enabled";
    public static String IS_PROMO_LABEL_ENABLED = "is_promo_label_enabled";
    public static String IS_REMOTE_CONFIG_LOADED = "is_rc_loaded";

    public static String ENABLE_SUBSCRIPTION = "subscription_for_sanctioned_countries";
    public static final String AVAILABLE_IN_APP_PRODUCTS = "ryn_iab_activation_plans";

    public static final String HIGHLIGHTED_SUBSCRIPTION_PID = "ryn_promotional_subs_highlighted";
    public static final String HIGHLIGHTED_HMS_SUBSCRIPTION_PID = "ryn_promotional_subs_highlighted_hms";

    public static final String ENABLE_ASK_REVIEW = "ryn_ask_review_enabled";
    public static final String MINIMUM_APP_EXPERIENCE = "review_min_app_experience";
    public static final String MINIMUM_DATA_TO_HAPPY = "review_min_data_to_happy";
    public static final String REVIEW_ASK_FREQUENCY = "review_ask_frequency";

    /**
     * The default stored under this key is the String "2412", not a number, unlike PAD_PROXY_PORT,
     * which is stored as Integer 8888.
     */
    public static final String PORT = "port";
    public static final String APP_NICK_NAME = "kanda_mrugam";
    public static final String APP_UPDATE_CONFIG = "appUpdateConfig";
    public static final String ACTIVATION_BY_KEY_ENABLED = "enable_secret_key_activation";
    public static String SUPPORT_WIDGET_ON_LOGIN = "enable_support_widget_on_login";
    public static String SUPPORT_WIDGET_ON__MAIN = "enable_support_widget_on_main_screen";
    public static final String ON_BOARD_UI_TIMEOUT_IN_MINUTS = "ryn_on_board_ui_timeout_in_minutes";
    public static final String WHATSAPP_SUPPORT_CONTACT = "whatsapp_support_contact";

    public static final String REVIEW_VERSION_CODE = "kandamrugam_nirbandham_droid";
    public static final String LAST_MANDATORY_VERSION = "kandamrugam_nirbandham";

    public static final String BOGUS_PARAM = "bogus_param";
    public static final String PAD_PROXY_PORT = "pad_proxy_port";
    public static final String DUAL_HTTPS_CONFIG = "ryn_dual_https_config";
    /**
     * A value rather than a key: initializeMap uses it as the default for SSL_PROTOCOL.
     */
    public static final String TLSV_1_3 = "TLSv1.3";
    public static final String ENABLE_LANDING_PAGE = "ryn_enable_landing_page_updated";
    public static final String ENABLE_REWARDED_AD = "ryn_android_enable_rewarded_ad";
    public static final String INTERNET_CHECK_SAMPLE_FILES = "internet_check_sample_files";
    public static final String NUDGE_FOR_PREMIUM_CONFIG = "nudge_for_premium_config";
    public static String SOCKS_PORT_2 = "socks_port2_ryn";
    public static String REFRESH_BUTTON_ON__MAIN = "enable_refresh_button_on_main_screen";
    public static final String SERVER_LIST = "kg_ryn_server_list_by_country";
    public static final String SERVER_TAG = "kanda_mrugam_vaal_v3";
    public static final String DEBUG_SERVER_LIST = "debug_servers";
    public static final String MIN_REQ_DOWNLOAD_SIZE_AFTER_2_MINS = "min_expected_download_size_after_2_mins";
    public static final String MIN_REQ_UPLOAD_SIZE_AFTER_2_MINS = "min_expected_upload_size_after_2_mins";
    public static final String DUMMY_PACKET_CONFIG = "dummy_packet_config";
    public static final String HTTP_HEADER = "http_header";

    public static final String GOOGLE_PROMO_SUB_TNC = "ryn_google_subscription_tnc_promo";
    public static final String GOOGLE_ALL_SUB_TNC = "ryn_google_subscription_tnc_for_all";
    public static final String RYN_AD_CONFIG = "ryn_ad_config";
    public static final String TAPCELL_AD_CONFIG = "adConfig";
    /**
     * Holds an ad unit id value itself, not the name of a config key.
     */
    public static String DEBUG_AD_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static String ALLOWED_ADS = "ryn_allowed_ads";
    public static String ENABLE_INTERSTITIAL_ON_CLICK = "ryn_enable_interstitial_onclick";
    public static String HTTP_SO_TIMEOUT = "http_remote_so_timeout";
    public static String VERSION = "2.0";
    public static String REMOTE_CONFIG_SOURCE = "rconf_access_mode";
    /**
     * REMOTE_CONFIG_SOURCE takes one of these three values; initializeMap sets its default to the
     * DEFAULTS value.
     */
    public static String REMOTE_CONFIG_SOURCE_VAL_GOOGLE = "GOOGLE";
    public static String REMOTE_CONFIG_SOURCE_VAL_AWS = "AWS";
    public static String REMOTE_CONFIG_SOURCE_VAL_DEFAULTS = "DEFAULTS";
    /**
     * Written only by setRemoteConfig; nothing in this class reads it, and getRemoteConfig returns
     * a different instance source.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Shared map that initializeMap clears and refills; getConfigDefaults returns this same
     * object, not a copy.
     */
    private static Map<String, Object> defaults = new HashMap<>();
    /**
     * ArrayList keeps insertion order and allows duplicates, so a listener added twice is notified
     * twice; this class offers add but no removal.
     */
    private static Collection<RemoteConfigListener> listeners = new ArrayList<>();
    /**
     * Public fields can be assigned directly, which skips setActivityContext keeping
     * currentContext in step with activityContext.
     */
    public static Activity activityContext;
    public static Context currentContext;
    /**
     * False until shouldDisableFirebase is called; this class only stores and reports it.
     */
    private static boolean firebaseDisabled;
    public static final String RYN_ADVERTISEMENT_DISPLAY_ALLOWED = "ryn_ad_diplay_allowed";
    public static final String REWARD_VALIDITY = "reward_validity";
    public static final String SANCTIONED_COUNTRIES = "sanctioned_countries";
    public static String SANCTIONED_COUNTRY_VERIFY_URL = "subscription_verify_url";

    public static String EVENT_SUBS_PURCHASE = "subscription_purchase";
    public static final String KEY_PURCHASE_EVENT = "ecommerce_purchase";
    public static final String FORCE_UPDATE = "force_update_debug";
    public static final String IMDB_HELP_URL = "imdb_help_url";

    public static String PROMO_CANCELED = "promo_canceled";
    public static final String DEBUG_CIPHER = "debug_cipher";
    public static final String DEBUG_PROTOCOL = "debug_protocol";
    public static final String DEBUG_SSL_PROTOCOL = "debug_ssl_protocol";
    public static String DEEPLINK_DATA = "DEEPLINK_DATA";
    public static final String DEEP_LINK_URL_SUBSCRIBE = "vpn.example/vpn-plans";
    public static final String BROADCAST_SERVER_UPDATE_BY_PUSH = "com.secure.cryptovpn.broadcast.on_server_update_by_push";
    public static final String DEBUG_SSL_MULTIPLE_PROTOCOL = "debug_ssl_protocol_array";
    public static final String SHUFFLE = "shuffle";

    public static final String DUAL_HTTPS_PAIRS = "dual_https_pairs";

    public static final String BASE_COUNTRIES = "base_countries";
    public static final String RYN_NATIVE_AD_CONFIG = "ryn_native_ad_config";
    public static final String MERGE_RESUME_ADS = "merge_resume_ads";
    public static final String CIPHER = "ryn_cipher";
    public static final String SSL_PROTOCOL = "ssl_protocol";
    public static final String SSL_MULTIPLE_PROTOCOL = "ssl_protocol_array";
    public static final String SOCKET_TIME_OUT = "socket_time_out";
    public static final String PROTOCOL = "kanda_mrugam_chattam_v2";
    public static final String PROTOCOL_FALLBACK_ANDROID_6_7 = "protocol_fallback_for_android_6_and_7";
    public static final String MIN_TRAFFIC = "minimum_traffic";
    public static final String LOG_ENABLED = "log_enable";
    public static final String LOG_USER_INTERACTION_ENABLED = "log_user_interactions_enabled";
    public static final String AD_REQUEST_COMPLETED_PERCENTAGE = "ad_request_completed_percentage";
    public static final String AD_LOADER_TIMEOUT = "ad_loader_timeout";
    public static final String AD_LOADER_TEXT = "ad_loader_text";

    public static final String HEADER_COUNT = "header_count";
    public static final String SERVER_GROUP_NAME = "group_name";
    public static final String ADDITIONAL_REWARD_VALIDITY = "additional_reward_validity" ;
    public static final String LANBETO_FOR_EXTENSION = "lanbeto_for_extension";
    public static final String EXTEND_REWARDED_VALIDITY_ENABLED = "enable_extend_rewarded_validity";
    public static final String ENABLE_SPOTLIGHT_EXTEND_VALIDITY = "enable_spotlight_extend_validity";
    public static String SUBSCRIPTION_TRIAL_BLOCKED_CURRENCIES = "google_sub_trial_blocked_currencies";
    public static final String IS_PROMOTIONAL_USER = "ryn_is_promotional_user";
    public static final String RYN_BONUS_REWARDS = "ryn_bonus_rewards";
    public static final String NO_FILL_RELOAD_DELAY = "no_fill_delay";
    public static final String NO_FILL_MANAGED_DELAY = "no_fill_managed_delay";
    public static final String AD_NETWORK_ERROR_DELAY = "ad_network_error_delay";
    public static final String PROMOTIONAL_SUBSCRIPTION_LIST = "ryn_promotional_subs_list";
    public static final String RECOMMENDED_SKU_PROMOTIONAL = "ryn_promotional_sub_sku";
    public static final String PROMOTIONAL_VALIDITY = "ryn_promotional_validity";
    public static final String PRIVACY_POLICY_URL = "privacy_url";
    public static String DEFAULT_LANDING_PAGE = "default_landing_page_url";
    public static String STATIC_URLS = "static_urls";
    public static String STATIC_URLS_DEBUG = "static_urls_debug";
    public static String USE_DEBUG = "use_debug";
    public static final String PROMO_WV_NORMAL_USER_AGENT = "promo_wv_normal_user_agent";
    public static final String PROMO_WV_GOOGLE_USER_AGENT = "promo_wv_google_user_agent";

    public static String APP_URL = "https://play.google.com/store/apps/details?id=com.secure.cryptovpn";
    public static String GOOGLE_NATIVE_AD_REFRESH_TIMEOUT = "google_native_ad_refresh_timout";
    public static String URL_STATUS_STORE = "URL_STATUS_STORE";
    public static String STRAPI_NOTIFICATION_CONTENT = "http://notifications.example:1337/api/ryn-android-all-push-notifications";
    public static String RESELLER = "ExampleReseller";
    public static final String RYN_AD_TIMEOUT = "ryn_ad_timeout";
    public static String TELEGRAM_CONTACT = "telegram_cx";

    /**
     * Double-brace initialization builds an anonymous ArrayList subclass holding five staging
     * endpoints, each constructed with true as its second argument; the list is public and
     * mutable, so callers can change it in place.
     */
    public static ArrayList<EndPointStore> DEBUG_CONFIG_URL = new ArrayList<EndPointStore>() {{
        add(new EndPointStore("https://stage-api1.example/api/v1/servers", true));
        add(new EndPointStore("https://stage-api2.example/api/v1/servers", true));
        add(new EndPointStore("https://stage-api3.example/api/v1/servers", true));
        add(new EndPointStore("https://stage-api4.example/api/v1/servers", true));
        add(new EndPointStore("https://stage-api5.example/api/v1/servers", true));
    }};

    public static final String URL_GET_GEO_LOCATION = "https://us-central1-your-project-id.cloudfunctions.net/geolocation";
    public static final String URL_ACTIVATE_IN_APP_PURCHASE = "https://us-central1-your-project-id.cloudfunctions.net/payment-activate";

    /**
     * Production counterpart of DEBUG_CONFIG_URL, with the same shape: five endpoints in order,
     * each constructed with true.
     */
    public static ArrayList<EndPointStore> CONFIG_URL = new ArrayList<EndPointStore>() {{
        add(new EndPointStore("https://api1.example/api/v1/servers", true));
        add(new EndPointStore("https://api2.example/api/v1/servers", true));
        add(new EndPointStore("https://api3.example/api/v1/servers", true));
        add(new EndPointStore("https://api4.example/api/v1/servers", true));
        add(new EndPointStore("https://api5.example/api/v1/servers", true));
    }};


    // Comma-separated ad unit ids that are allowed by default.
    private static String getDefaultAllowedAds() {
        // Splitting this on commas yields six ids. For example, index 0 is FB_REWARD_PLACEMENT_ID
        // and index 2 is the reward_interstitial path, so no single id may contain a comma.
        return "FB_REWARD_PLACEMENT_ID,appodeal_reward,/AD_MANAGER_NETWORK_CODE/com.secure.cryptovpn.reward_interstitial,FB_LAUNCH_PLACEMENT_ID,appodeal_launch,/AD_MANAGER_NETWORK_CODE/com.secure.cryptovpn.launch_screen_resume";
    }

    /**
     * HashMap.put overwrites, so a second call with the same key replaces the earlier value. An
     * entry added here lasts only until the next initializeMap or getConfigDefaults call clears
     * the map.
     */
    public static void addDefaults(String keyConst, Object val) {
        defaults.put(keyConst, val);
    }

    /**
     * Runs initializeMap first, so the returned map is the shared defaults object reset to its
     * built-in entries. Anything added through addDefaults beforehand is discarded, and edits the
     * caller makes persist only until the next reset.
     */
    public static Map<String, Object> getConfigDefaults() {
        initializeMap();
        return defaults;
    }

    /**
     * The listener is not checked for null; a null entry would make onConfigReady throw
     * NullPointerException when it calls onValueChange.
     */
    public static void addListener( RemoteConfigListener listener){
        listeners.add(listener);
    }

    /**
     * Only records the flag for isFirebaseDisabled; nothing in this class changes behaviour based
     * on it.
     */
    public static void shouldDisableFirebase(boolean disabled){
        firebaseDisabled = disabled;
    }

    /**
     * Notifies listeners in insertion order on the caller's thread. A listener that throws stops
     * the later ones from being notified, and calling addListener from inside onValueChange makes
     * the ArrayList iterator throw ConcurrentModificationException.
     */
    public static void onConfigReady(){
        for ( RemoteConfigListener listener : listeners){
            listener.onValueChange();
        }
    }

    public static Activity getActivityContext() {
        return activityContext;
    }

    /**
     * Also routes through setContext, so both fields refer to the same Activity afterwards; a
     * later setContext call changes only currentContext.
     */
    public static void setActivityContext(Activity activityContext) {
        Configuration.activityContext = activityContext;
        setContext(activityContext);
    }

    public static void setContext(Context context){
        currentContext = context;
    }

    public static Context getCurrentContext() {
        return currentContext;
    }

    /**
     * Fetches from the RemoteConfig singleton rather than the remoteConfig field, so
     * setRemoteConfig has no effect on what this returns.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance().getFirebaseRemoteConfig();
    }

    public static void setRemoteConfig(FirebaseRemoteConfig config) {
        remoteConfig = config;
    }

    public static boolean isFirebaseDisabled() {
        return firebaseDisabled;
    }

    /**
     * Clearing first means each call produces exactly the entries listed below, regardless of what
     * was added earlier. The value types differ per key (Long, Integer, Boolean and String), and
     * readers must ask for the matching type.
     */
    public static void initializeMap(){
        defaults.clear();
        // Stored as Long 5451L, while REVIEW_VERSION_CODE below holds the same number as an
        // Integer.
        addDefaults(LAST_MANDATORY_VERSION, 5451L);
        addDefaults( VERIFY_URL, "https://us-central1-your-project-id.cloudfunctions.net");
        addDefaults(SERVER_TAG, "begin");
        // JSON text with three entries under subscriptions_available; the HMS list on the next
        // line differs only in the third sku, "0032" instead of "003".
        addDefaults( AVAILABLE_SUBSCRIPTION_LIST, "{\"subscriptions_available\":[{\"title\":\"Monthly Subscription\",\"sku\":\"001\"},{\"title\":\"Three Months\",\"sku\":\"002\"},{\"title\":\"Half Yearly Subscription\",\"sku\":\"003\"}]}");
        addDefaults( AVAILABLE_HMS_SUBSCRIPTION_LIST, "{\"subscriptions_available\":[{\"title\":\"Monthly Subscription\",\"sku\":\"001\"},{\"title\":\"Three Months\",\"sku\":\"002\"},{\"title\":\"Half Yearly Subscription\",\"sku\":\"0032\"}]}");
        // Three plans whose validity values 30, 90 and 180 are 30 times the plan's month count of
        // 1, 3 and 6; prices are 290, 750 and 1500.
        addDefaults(AVAILABLE_IN_APP_PRODUCTS,"{\"plans_available\": [{\"title\": \"One Month Validity\",\"sku\": \"ryn_one_month\",\"price\": 290,\"validity\": 30 },{\"title\": \"Three Months Validity\",\"sku\": \"ryn_3_month\",\"price\": 750,\"validity\": 90 },{\"title\": \"6 Month Validity\",\"sku\": \"ryn_6_months\",\"price\": 1500,\"validity\": 180}]}");
        addDefaults(PORT, "2412");
        addDefaults( HIGHLIGHTED_SUBSCRIPTION_PID, "001");
        addDefaults( HIGHLIGHTED_HMS_SUBSCRIPTION_PID, "001");
        addDefaults( ACTIVATION_BY_KEY_ENABLED, false);
        addDefaults( SUPPORT_WIDGET_ON_LOGIN, false);
        addDefaults( SUPPORT_WIDGET_ON__MAIN, true);
        addDefaults( WHATSAPP_SUPPORT_CONTACT, "910000000000");
        addDefaults( RYN_AD_TIMEOUT, 6L);
        addDefaults( RYN_BONUS_REWARDS, false);
        addDefaults( PAD_PROXY_PORT, 8888);
        addDefaults( BOGUS_PARAM, "code=mode");
        addDefaults( SOCKS_PORT_2, 0);
        addDefaults( ENABLE_INTERSTITIAL_ON_CLICK, false);
        addDefaults( HTTP_SO_TIMEOUT, 30000);
        addDefaults(PROTOCOL, "HTTP");
        // Starts as an empty JSON object, so no pairs are present until a fetched value replaces
        // it.
        addDefaults( DUAL_HTTPS_PAIRS, "{}");
        addDefaults( ENABLE_LANDING_PAGE, false);
        addDefaults( ENABLE_REWARDED_AD, false);
        addDefaults( DEBUG_SERVER_LIST, "invalid_server_ip_update_config_or_s3:443");
        // Eight cipher suite names joined by commas: four ECDSA suites followed by four RSA
        // suites.
        addDefaults( CIPHER, "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
        addDefaults( SSL_PROTOCOL, TLSV_1_3);
        addDefaults( LOG_ENABLED, true);
        addDefaults( MIN_TRAFFIC, 4000L);
        addDefaults( SOCKET_TIME_OUT, 5);
        addDefaults( SHUFFLE, "IP");
        // Pulls the comma-separated list from getDefaultAllowedAds so its text is kept in one
        // place.
        addDefaults( ALLOWED_ADS, getDefaultAllowedAds());
        addDefaults( REWARD_VALIDITY, 30L);
        addDefaults( HEADER_COUNT, 1);
        addDefaults( NO_FILL_RELOAD_DELAY, 5L);
        addDefaults( NO_FILL_MANAGED_DELAY, 10L);
        addDefaults( AD_NETWORK_ERROR_DELAY, 10);
        addDefaults( MERGE_RESUME_ADS, false);
        addDefaults( PROMOTIONAL_VALIDITY, 2880L);
        addDefaults( IS_PROMOTIONAL_USER, false);
        addDefaults( ON_BOARD_UI_TIMEOUT_IN_MINUTS, 15);
        // An Integer, unlike LAST_MANDATORY_VERSION's Long, although both hold 5451.
        addDefaults( REVIEW_VERSION_CODE, 5451);
        addDefaults( RYN_ADVERTISEMENT_DISPLAY_ALLOWED, "[]");
        addDefaults( GOOGLE_PROMO_SUB_TNC, "[]");
        addDefaults( GOOGLE_ALL_SUB_TNC, "[]");
        addDefaults( GOOGLE_NATIVE_AD_REFRESH_TIMEOUT, 15000L);
        addDefaults( REFRESH_BUTTON_ON__MAIN, false);
        addDefaults(BASE_COUNTRIES, "ae");
        addDefaults(SLIDER_NOTIFICATIONS, "{}");
        addDefaults(IS_PROMO_LABEL_ENABLED, false);
        // Starts false in the map, so anything reading this key sees false until a fetched value
        // overrides it.
        addDefaults(IS_REMOTE_CONFIG_LOADED,false);
        addDefaults(IS_PROMO_ENABLED,true);
        addDefaults(PROMO_CANCELED, "");
        addDefaults(PROMO_WV_GOOGLE_USER_AGENT,
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.5060.129 Mobile Safari/537.36"
                );
        addDefaults(PROMO_WV_NORMAL_USER_AGENT,
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.5060.129 Mobile Safari/537.36"
        );
        addDefaults(LANBETO_FOR_EXTENSION,true);
        // Refers to the non-final REMOTE_CONFIG_SOURCE_VAL_DEFAULTS field, so reassigning that
        // field changes the default stored here.
        addDefaults(REMOTE_CONFIG_SOURCE, Configuration.REMOTE_CONFIG_SOURCE_VAL_DEFAULTS);
        addDefaults(ADDITIONAL_REWARD_VALIDITY, 30L);
        addDefaults(EXTEND_REWARDED_VALIDITY_ENABLED, false );
        addDefaults(ENABLE_SPOTLIGHT_EXTEND_VALIDITY, false );
        addDefaults(SUBSCRIPTION_TRIAL_BLOCKED_CURRENCIES, "INR" );
        addDefaults(PROTOCOL_FALLBACK_ANDROID_6_7, "");
        // Both multiple-protocol keys start as an empty JSON array.
        addDefaults(SSL_MULTIPLE_PROTOCOL, "[]");
        addDefaults(DEBUG_SSL_MULTIPLE_PROTOCOL, "[]");
        // Download and upload minimums share the same default of Long 200.
        addDefaults(MIN_REQ_DOWNLOAD_SIZE_AFTER_2_MINS, 200L);
        addDefaults(MIN_REQ_UPLOAD_SIZE_AFTER_2_MINS, 200L);
        addDefaults(Configuration.LOG_USER_INTERACTION_ENABLED, false);
        addDefaults(DEBUG_PROTOCOL,"DUAL_HTTPS");
        addDefaults(USE_DEBUG, true);
        addDefaults(DEFAULT_LANDING_PAGE, "file:///android_asset/subscribe.html");
        addDefaults(AD_REQUEST_COMPLETED_PERCENTAGE,50L);
        addDefaults(AD_LOADER_TIMEOUT,8L);
        addDefaults(AD_LOADER_TEXT, "Granting access ...");
        addDefaults(ENABLE_ASK_REVIEW,false);
        addDefaults(MINIMUM_APP_EXPERIENCE,7);
        addDefaults(REVIEW_ASK_FREQUENCY,30);
        addDefaults(MINIMUM_DATA_TO_HAPPY,50);
        // JSON with iterations 0, delay 200 and packetSize 0; with zero iterations and zero size,
        // the default describes no dummy packets.
        addDefaults(DUMMY_PACKET_CONFIG, "{\"iterations\":0,\"delay\":200,\"packetSize\":0}");
        addDefaults(HTTP_HEADER, "");
        // JSON object whose country_list array holds nine names.
        addDefaults(SANCTIONED_COUNTRIES, "{ \"country_list\": [ \"Crimea\",\"Cuba\", \"Donetsk People's Republic\", \"Luhansk People's Republic\", \"Iran\", \"North Korea\", \"Syria\", \"Russia\", \"China\"]}");
        addDefaults(SANCTIONED_COUNTRY_VERIFY_URL, "https://api.vendor.example/ryn/key_activate");
        addDefaults(TELEGRAM_CONTACT, "https://t.me/example_support_bot");
    }
}
