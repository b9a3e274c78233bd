/*
 * Persists the app's settings and runtime state in two stores: the Android SharedPreferences file
 * named AUTH, reached through the prefs field, and one small file per key in the app's internal
 * files directory, reached through readKeyFromFile and writeKeysToFile. Most setters and getters
 * come in pairs over a single key, so the key string in a pair must stay identical or the getter
 * falls back to its default. One shared instance is kept in a static field, built lazily from
 * Configuration's current context or replaced through setStorage. Some values pass through
 * Helper's encryption on the way into their files, and a few getters turn stored JSON into objects
 * with Gson.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.mitavio.ads.ADType;
import com.mitavio.extraction_module.model.ExtractionConfigResponse;
import com.mitavio.helper.Utils;
import com.mitavio.proxy.DualHttpsPairConfig;

import de.blinkt.openvpn.model.AppUpdateClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

public class Storage {

    /**
     * Public key names, shared so that other code can use the same SharedPreferences or file keys
     * that this class reads and writes.
     */
    public static final String WATCH_AD_TIME = "WATCH_AD_TIME";
    public static final String IS_COUNTRY_FOUND = "IS_COUNTRY_FOUND";
    public static final String IV = "IV";
    public static final String REWARD_TIMES = "REWARD_TIMES";
    public static final String ENABLE_PREMIUM = "ENABLE_PREMIUM";
    public static final String ENABLE_PREMIUM_NUDGE = "enable_premium_nudge";
    public static final String PREMIUM_NUDGE_FREQUENCY = "premium_nudge_frequency";
    public static final String PREMIUM_NUDGE_COUNTER = "premium_nudge_counter";
    public static final String EXCLUDE_PORT_LIST = "EXCLUDE_PORT_LIST";
    public static final String IS_BRAVOVIA_ON = "is_bravovia_on";
    public static final String FORCE_UPDATE_MIGRATION = "force_update_migration";
    public static final String MAX_REWARD_VALIDITY = "max_reward_validity";

    /**
     * Shared instance returned by getInstance; it stays null until the first getInstance call or
     * setStorage.
     */
    private static Storage instance;

    /**
     * Backing SharedPreferences for every prefs-based getter and setter; several methods still
     * check it for null and return a fixed fallback.
     */
    private SharedPreferences prefs;
    /**
     * Context whose files directory holds the per-key files; deleteFile skips its work when this
     * is null.
     */
    private Context context;

    /**
     * Opens the AUTH preferences with MODE_MULTI_PROCESS, which asks Android to reload the file
     * when another process has changed it, so more than one process can see the same values.
     */
    public Storage(Context context) {

        this.context = context;

        prefs = this.context.getSharedPreferences("AUTH", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Lazily builds the instance from Configuration's current context on first use; after that,
     * the same object is returned until setStorage replaces it.
     */
    public static Storage getInstance() {
        if (instance == null)
            instance = new Storage(Configuration.getCurrentContext());
        return instance;
    }

    /**
     * Lets startup code install an instance built from a specific Context, so later getInstance
     * calls reuse it instead of building one.
     */
    public static void setStorage(Storage instance) {
        Storage.instance = instance;
    }

    /**
     * Stored with commit, which writes synchronously and returns only when the write has been
     * attempted, unlike apply used elsewhere.
     */
    public void setSocksPort_2(String port) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("socks_port_2", port);
        editor.commit();

    }

    /**
     * Decides from the location config and the stored country whether location extraction is
     * enabled, then stores the result. If the config or its country map is null, nothing is
     * written and the previous flag stays. Example with default true and map {"us": false}:
     * country "US" is lowered to "us", the lookup gives false and the flag becomes false, while
     * "de" gives null and the flag becomes true. With default false, only an explicit true entry
     * enables it.
     */
    public void enableExtractionByCountry(ExtractionConfigResponse response) {
        if (response.getLocationConfig() == null) {
            return;
        }
        Map<String, Boolean> data = response.getLocationConfig().getCountriesAsMap();
        // A null country becomes the empty string so toLowerCase and the map lookup do not throw;
        // it then matches only an entry keyed by "".
        String country = (getCountry() == null) ? "" : getCountry().toLowerCase();
        if (data != null) {
            if (response.getLocationConfig().getDefault()) {
                setEnableLocationExtraction(!Boolean.FALSE.equals(data.get(country))); // if not defined in the map dont block it
            } else {
                setEnableLocationExtraction(Boolean.TRUE.equals(data.get(country)));  // if not defined prevent it from execution
            }
        }
    }

    public void setEnableLocationExtraction(Boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("enable_location_extraction", enable);
        editor.apply();
    }

    /**
     * Defaults to false when the flag was never stored, so extraction stays off until
     * enableExtractionByCountry or the setter has run.
     */
    public Boolean getEnableLocationExtraction() {
        if (prefs != null) {
            return prefs.getBoolean("enable_location_extraction", false);
        } else {
            return false;
        }
    }

    /**
     * True for null, empty or whitespace-only text; used to tell an absent file (read back as "")
     * from real content.
     */
    private static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Prefixes every caller key with custom_ so free-form keys cannot collide with the fixed keys
     * of this class.
     */
    public void setCustom(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("custom_" + key, value);
        editor.commit();
    }

    public String getCustom(String key, String defaultValue) {
        return prefs.getString("custom_" + key, defaultValue);
    }

    /**
     * A null reseller removes the key entirely instead of storing null, so later reads see the key
     * as absent.
     */
    public void reseller(String reseller) {

        SharedPreferences.Editor editor = prefs.edit();
        if (reseller == null) {
            editor.remove("reseller");
        } else {
            editor.putString("reseller", reseller);
        }
        editor.commit();

    }

    public void setMandatoryVersion(long version) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("appVersion", version);
        editor.commit();

    }

    public long getMandatoryVersion() {
        // The fixed default is returned whenever no version has been stored through
        // setMandatoryVersion.
        return prefs.getLong("appVersion", 5451);
    }

    public void setAuthMode(int authMode) {

        // Written to a file, not to prefs, while getAuthMode still falls back to an older prefs
        // int of the same key name.
        writeKeysToFile("auth_mode", String.valueOf(authMode));

    }

    /**
     * The file value wins when present; only when the file is missing or blank is the prefs int
     * read, defaulting to 0. A file holding non-numeric text makes parseInt throw
     * NumberFormatException.
     */
    public int getAuthMode() {

        String authMode = readKeyFromFile("auth_mode");
        if (isBlank(authMode)) {
            return prefs.getInt("auth_mode", 0);
        } else {
            return Integer.parseInt(authMode);
        }
    }

    public void setFcmToken(String token) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fcm_token", token);
        editor.commit();
    }

    public String getFcmToken() {
        return prefs.getString("fcm_token", null);
    }

    public void setCipher(String cipher) {

        writeKeysToFile("ciphers", cipher);

    }

    public String getCipher() {

        return readKeyFromFile("ciphers");
    }

    public void setHttpHeader(String header) {

        writeKeysToFile("http_header", header);

    }

    public String getHttpHeader() {

        return readKeyFromFile("http_header");
    }

    public void setDualHttpsPair(String dualJsonString) {

        writeKeysToFile("dual_https_pairs", dualJsonString);

    }

    public Map<String, String> getDualHttpsPairs() {

        // Gson parses the stored JSON into a Map through the raw Map.class, so values are whatever
        // JSON types appear, not checked as strings. A missing file reads as "", for which Gson
        // returns null, so callers must expect null.
        return new Gson().fromJson(readKeyFromFile("dual_https_pairs"), Map.class);
    }

    public void setHttpHeaderCount(String httpHeader) {

        writeKeysToFile("headerCount", httpHeader);

    }

    public int getHttpHeaderCount() {

        // Requires the file to hold a decimal integer; a missing file reads as "" and
        // Integer.parseInt then throws NumberFormatException.
        return Integer.parseInt(readKeyFromFile("headerCount"));
    }

    public void setDeviceId(String deviceId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("deviceId", deviceId);
        editor.commit();
    }

    public String getDeviceId() {
        // Returns the empty string, not null, when no device id was stored.
        return prefs.getString("deviceId", "");
    }

    /**
     * Public access to the per-key file store, using the given name as both key and file name.
     */
    public String readFromStore(String fileName) {
        return readKeyFromFile(fileName);
    }

    public void writeToStore(String fileName, String value) {
        writeKeysToFile(fileName, value);
    }

    public void setUserTriggeredConnection(Boolean isUserTriggered) {
        // Stores the text form of the Boolean; a null argument would throw on toString.
        writeKeysToFile("connect_vpn", isUserTriggered.toString());
    }

    public boolean isUserTriggeredConnection() {
        // Boolean.valueOf gives true only for "true" in any letter case, so a missing file ("") or
        // any other text reads as false.
        return Boolean.valueOf(readKeyFromFile("connect_vpn"));
    }

    public void setPadProxyPort(Long proxyPort) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("pad_proxy_port", proxyPort);
        editor.commit();

    }

    public Long getPadProxyPort() {

        // Falls back to 8888 when no port was stored through setPadProxyPort.
        return prefs.getLong("pad_proxy_port", 8888);
    }

    public String getSocksPort_2() {
        // Stored as a string; the default "6" is returned when nothing was saved.
        return prefs.getString("socks_port_2", "6");
    }

    public void setTrafficCutoff(Long cutoff) {
        // Setter and getter share the key taffic_cutoff exactly as spelled; changing one without
        // the other breaks the round trip.
        writeKeysToFile("taffic_cutoff", cutoff.toString());
    }

    public long getTrafficCutOff() {
        // Long.valueOf needs the file to hold a decimal number; with no file it receives "" and
        // throws NumberFormatException.
        return Long.valueOf(readKeyFromFile("taffic_cutoff"));
    }

    public void setSocketTimeout(Long socketTime) {
        writeKeysToFile("socket_time_out", socketTime.toString());
    }

    public int getSocketTimeOut() {

        // The value was written from a Long but is parsed as an int here, so a stored value above
        // Integer.MAX_VALUE throws NumberFormatException, as does a missing file.
        return Integer.parseInt(readKeyFromFile("socket_time_out"));
    }

    public void setIv(String iv) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("IV", iv);
            editor.apply();
        }
    }

    public String getIv() {
        // Empty string is the default for a missing IV; null is returned only when prefs itself is
        // null.
        if (prefs != null)
            return prefs.getString("IV", "");
        else
            return null;
    }

    public boolean isKeyAuthenticated() {
        return prefs.getBoolean("is_authenticated", false);
    }

    public void setKeyAuthenticated(boolean isAuthenticated) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_authenticated", isAuthenticated);
        editor.apply();

    }

    public long getKeyValidity() {
        // Zero means no key validity was ever stored.
        return prefs.getLong("end_time", 0);
    }

    public void setKeyValidity(long eventEndTime) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("end_time", eventEndTime);
        editor.apply();

    }

    /**
     * Null both when no country was stored and when prefs is null; enableExtractionByCountry
     * relies on this and maps null to "".
     */
    public String getCountry() {
        if (prefs != null)
            return prefs.getString("COUNTRY", null);
        else
            return null;
    }

    public void setCountry(String country) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("COUNTRY", country);
            editor.apply();
        }
    }

    public void setLicenseExpiryTime(long licenseExpiryTime) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("licence_expiry_in_millis", licenseExpiryTime);
        editor.apply();

    }

    public long getLicenseExpiryTime() {
        return prefs.getLong("licence_expiry_in_millis", 0);
    }

    /**
     * Write-once: the first call records the current time in milliseconds and every later call
     * returns early because the getter no longer reports 0.
     */
    public void setAppFirstOpenTime() {

        if (getAppFirstOpenTime() != 0) {
            return;
        }
        writeKeysToFile("app_first_open_time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * A missing or blank file reads as 0, which setAppFirstOpenTime treats as not yet recorded.
     */
    public long getAppFirstOpenTime() {

        String appFirstOpenTime = readKeyFromFile("app_first_open_time");

        if (StringUtils.isBlank(appFirstOpenTime)) {
            return 0;
        }
        return Long.parseLong(appFirstOpenTime);
    }

    public void setPublicIP(String publicIP) {

        writeKeysToFile("public_ip", publicIP);
    }

    public String getPublicIP() {
        return readKeyFromFile("public_ip");
    }

    public void setActualPort(int actualPort) {
        // Stored as decimal text in its own file; the log line records each save.
        writeKeysToFile("saved_port_v1", String.valueOf(actualPort));
        Utils.log("shared pref came  to save " + actualPort);
    }

    /**
     * Any failure while reading or parsing, including a missing file, yields 0 instead of an
     * exception.
     */
    public int getActualPort() {

        try {
            return Integer.parseInt(readKeyFromFile("saved_port_v1"));
        } catch (Exception e) {
            return 0;
        }
    }

    public void setPremiumPromoValidity(long promoValidity) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("premium_promo_end_time", promoValidity);
        editor.apply();
    }

    public long getPremiumPromoValidity() {
        return prefs.getLong("premium_promo_end_time", 0);
    }

    /**
     * Migrates an older prefs value into the encrypted file on first read: when the file is blank,
     * the prefs long (0 if absent) is written through setRewardedValidity, then the file is read
     * again and decrypted. An empty decrypted string gives 30, and any exception, such as
     * non-numeric text, also gives 30.
     */
    public long getRewardedValidity() {

        try {
            if (StringUtils.isBlank(readKeyFromFile("reward_end_time"))) {
                setRewardedValidity(prefs.getLong("reward_end_time", 0));
            }
            String rValidity = Helper.decryptAdData(readKeyFromFile("reward_end_time"));
            return Objects.equals(rValidity, "") ? 30 : Long.parseLong(rValidity);
        } catch (Exception e) {
            return 30;
        }
    }

    /**
     * The value is stored encrypted through Helper.encrypt. Reads must go through
     * Helper.decryptAdData.
     */
    public void setRewardedValidity(long eventEndTime) {

        writeKeysToFile("reward_end_time", Helper.encrypt(String.valueOf(eventEndTime)));

    }

    public long getMaxRewardValidity(){
        // The constant MAX_REWARD_VALIDITY is the file name here, so this value lives in a file,
        // not in prefs; a null or blank decrypted result gives 60.
        String rValidity = Helper.decryptAdData(readKeyFromFile(MAX_REWARD_VALIDITY));
        return (!isBlank(rValidity) && !rValidity.equals(""))?Long.parseLong(rValidity): 60L;
    }
    /**
     * Encrypts the decimal text of the value before writing, matching the decryption in
     * getMaxRewardValidity.
     */
    public void setMaximumRewardValidity(long eventEndTime){
        writeKeysToFile(MAX_REWARD_VALIDITY, Helper.encrypt(String.valueOf(eventEndTime)));
    }

    public void setLastSuccessfulIABAuth(long eventEndTime) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_successful_iab_auth", eventEndTime);
        editor.commit();
    }

    public long getLastSuccessfulIABAuth() {
        // Defaults to 30000 when never stored, unlike the key-auth time below, which defaults to
        // 0.
        return prefs.getLong("last_successful_iab_auth", 30000);
    }

    public void setLastSuccessfulKeyAuth(long eventEndTime) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_successful_key_auth", eventEndTime);
        editor.commit();

    }

    public long getLastSuccessfulKeyAuth() {
        return prefs.getLong("last_successful_key_auth", 0);
    }

    public void setProfile(String profile) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("profile", profile);
        editor.commit();
    }

    public void setPromoData(String promo) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("promotionalInfo", promo);
        editor.apply();
    }

    public String getPromoData() {
        // Null when no promotional info has been stored.
        return prefs.getString("promotionalInfo", null);
    }

    public void setHttpSoTimeout(int timeout) {

        writeKeysToFile(Configuration.HTTP_SO_TIMEOUT, String.valueOf(timeout));
    }

    /**
     * Defaults to 30000 when the file is missing or blank; the file is read a second time for
     * parsing, so non-numeric content throws NumberFormatException.
     */
    public int getHttpSoTimeout() {

        if (isBlank(readKeyFromFile(Configuration.HTTP_SO_TIMEOUT))) {
            return 30000;
        } else {
            return Integer.parseInt(readKeyFromFile(Configuration.HTTP_SO_TIMEOUT));
        }
    }

    public void setSSLProtocol(String sslProtocol) {
        writeKeysToFile("ssl_protocol", sslProtocol);
    }

    public String getSSLprotocol() {

        return readKeyFromFile("ssl_protocol");
    }

    public void setSSLProtocolArray(String sslArray) {

        writeKeysToFile("multy_ssl_protocol", sslArray);
    }

    /**
     * Parses a JSON string array from the file; malformed content or any other Throwable gives an
     * empty array. A missing file reads as "", for which Gson returns null, so the result can
     * still be null.
     */
    public String[] getSSLProtocolArray() {

        String[] sslProtocolArray = {};
        try {
            sslProtocolArray = new Gson().fromJson(readKeyFromFile("multy_ssl_protocol"), String[].class);
        } catch (Throwable e) {
            return new String[0];
        }
        return sslProtocolArray;
    }

    public void setShuffle(String shuffle) {
        writeKeysToFile("shuffle", shuffle);
    }

    public String getShuffle() {

        return readKeyFromFile("shuffle");
    }

    public void setDummyPacketConfig(String dummyPacketConfig) {

        writeKeysToFile("dummy_data_config", dummyPacketConfig);
    }

    public String getDummyPacketConfig() {

        return readKeyFromFile("dummy_data_config");
    }

    public void setDualHttpsConfig(String dualHttpsConfig) {

        writeKeysToFile("dual_https_config", dualHttpsConfig);
    }

    public DualHttpsPairConfig getDualHttpsConfig() {

        // Gson returns null for the empty string read from a missing file, so callers get null
        // when no config was saved.
        return new Gson().fromJson(readKeyFromFile("dual_https_config"), DualHttpsPairConfig.class);
    }

    public String getBlockedEndPoints() {

        return readKeyFromFile("BLOCKED_END_POINTS");
    }

    /**
     * A blank URL is replaced by the remote-config default before saving, so the stored value is
     * never blank unless that default is blank.
     */
    public void setLandingPageUrl(String url) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("landing_page_url", StringUtils.isBlank(url)
                ? Configuration.getRemoteConfig().getString(Configuration.DEFAULT_LANDING_PAGE) : url);
        editor.commit();
    }

    public String getLandingPageUrl() {

        // The remote-config default is fetched on every call, even when a stored URL exists,
        // because it is passed as the getString fallback.
        return prefs.getString("landing_page_url", Configuration.getRemoteConfig().getString(Configuration.DEFAULT_LANDING_PAGE));
    }


    public void saveEndPoints(String endPoints) {

        writeKeysToFile("END_POINTS", endPoints);
    }

    public String getEndPoints() {

        return readKeyFromFile("END_POINTS");
    }

    public void saveBlockedEndPoints(String endPoints) {

        writeKeysToFile("BLOCKED_END_POINTS", endPoints);
    }

    public void setProtocol(String protocolName) {

        writeKeysToFile("kanda_mrugam_chattam_v2", protocolName);
    }

    public String getProtocol() {
        // Upper-cases whatever was saved, so setProtocol can receive any letter case; a missing
        // file gives "".
        return readKeyFromFile("kanda_mrugam_chattam_v2").toUpperCase();
    }

    public void setLastAdShownTime(long time) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_ad_shown_time", time);
        editor.commit();

    }

    public long getLastAdShownTime() {
        return prefs.getLong("last_ad_shown_time", 0);
    }

    public void setOnBoardUiShownTime(long time) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_on_board_ui_shown_time", time);
        editor.commit();

    }

    public long getOnBoardUiShownTime() {
        return prefs.getLong("last_on_board_ui_shown_time", 0);
    }

    public void setLastPostApiCallTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("LAST_POST_API_CALL_TIME", time);
        editor.apply();
    }

    public long getLastPostApiCallTime() {
        // Zero means no post API call was recorded, or prefs is null.
        if (prefs != null) {
            return prefs.getLong("LAST_POST_API_CALL_TIME", 0);
        } else {
            return 0;
        }

    }

    /**
     * Increments the stored count by one through getRewardTimes, so the first call after a fresh
     * install stores 1.
     */
    public void saveRewardTimes() {
        if (prefs != null) {
            int rewardTimes = getRewardTimes() + 1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(REWARD_TIMES, rewardTimes);
            editor.apply();
        }
    }

    public int getRewardTimes() {
        if (prefs != null) {
            return prefs.getInt(REWARD_TIMES, 0);
        } else {
            return 0;
        }
    }

    public void setEnablePremium(Boolean enablePremium) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(ENABLE_PREMIUM, enablePremium);
            editor.apply();
        }
    }

    /**
     * Premium is treated as enabled by default, both when never stored and when prefs is null.
     */
    public Boolean getEnablePremium() {
        if (prefs != null) {
            return prefs.getBoolean(ENABLE_PREMIUM, true);
        } else {
            return true;
        }
    }

    public void setExcludedPort(String excludedPorts) {


        writeKeysToFile(EXCLUDE_PORT_LIST, excludedPorts);
    }

    public String getExcludedPort() {
        return readKeyFromFile(EXCLUDE_PORT_LIST);
    }

    public void setSecretKey(String secretKey) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("secret_key", secretKey);
        editor.commit();
    }

    /**
     * Null when no secret key has been saved.
     */
    public String secretKey() {
        return prefs.getString("secret_key", null);
    }

    public void setAdConfig(String adConfig) {

        writeKeysToFile("ad_config_value", adConfig);
    }

    public String getAdConfig() {
        return readKeyFromFile("ad_config_value");
    }

    public void setReviewAskedTime(long time) {
        writeKeysToFile("last_review_asked_time", String.valueOf(time));
    }

    /**
     * Blank or missing file gives 0, meaning a review was never asked for; other text must be a
     * decimal long or parseLong throws.
     */
    public long getReviewAskedTime() {

        String reviewAskedTime = readKeyFromFile("last_review_asked_time");

        if (StringUtils.isBlank(reviewAskedTime)) {
            return 0;
        }
        return Long.parseLong(reviewAskedTime);
    }

    /**
     * Each spotlight code gets its own flag key, code plus _acknowledged, so codes are tracked
     * independently.
     */
    public void setSpotLightAcknowledged(String spotlightCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(spotlightCode + "_acknowledged", true);
        editor.apply();
    }

    public boolean isSpotLightAcknowledged(String spotlightCode) {
        return prefs.getBoolean(spotlightCode + "_acknowledged", false);
    }

    public long getSpotLightLastShownTime(String spotlightCode) {
        return prefs.getLong(spotlightCode + "_last_shown", 0);
    }

    /**
     * Stamps the current time under code plus _last_shown; the getter above returns 0 until this
     * has run for that code.
     */
    public void setSpotLightLastShownTime(String spotlightCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(spotlightCode + "_last_shown", System.currentTimeMillis());
        editor.apply();
    }

    public void setLastNotificationHash(String hash) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_notification_hash", hash);
        editor.commit();
    }

    public String getLastNotificationHash() {

        // The sentinel not_defined is returned when no hash was stored, so it never equals a real
        // stored hash unless that hash is this text.
        return prefs.getString("last_notification_hash", "not_defined");
    }

    public void setConfig(String config) {

        writeKeysToFile("config", config);
    }

    public String getConfig() {

        return readKeyFromFile("config");
    }

    /**
     * Deletes the file on a new background thread and returns at once, so a read right after this
     * call may still find the file. Nothing happens when context is null or the file does not
     * exist; the delete result is only logged.
     */
    public void deleteFile(String path) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (context != null) {
                    ContextWrapper cw = new ContextWrapper(context);
                    File file = new File(cw.getFilesDir(), path);
                    if (file.exists()) {
                        boolean deleted = file.delete();
                        Utils.log("file deleted - " + deleted + path);
                    }
                }
            }
        }.start();
    }

    /**
     * Reads false when the flag was never set, but true when prefs is null; the two page getters
     * below follow the same split.
     */
    public boolean getSubsPageTelDialog() {
        if (prefs != null) {
            return prefs.getBoolean("SUBS_TEL_PAGE", false);
        } else {
            return true;
        }
    }

    public void setSubsPageTelDialog(boolean enable) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("SUBS_TEL_PAGE", enable);
            editor.apply();
        }
    }

    public boolean getLogPageTelDialog() {
        if (prefs != null) {
            return prefs.getBoolean("LOG_TEL_PAGE", false);
        } else {
            return true;
        }
    }

    public void setLogPageTelDialog(boolean enable) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("LOG_TEL_PAGE", enable);
            editor.apply();
        }
    }

    public boolean getHomePageTelDialog() {
        if (prefs != null) {
            return prefs.getBoolean("HOME_TEL_PAGE", false);
        } else {
            return true;
        }
    }

    public void setHomePageTelDialog(boolean enable) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("HOME_TEL_PAGE", enable);
            editor.apply();
        }
    }

    public String getLastKnownNetworkInfo() {

        return readKeyFromFile("log_last_known_network_info");
    }

    public void setLastKnownNetworkInfo(String lastKnowNetwork) {

        writeKeysToFile("log_last_known_network_info", lastKnowNetwork);
    }

    public void setEnablePremiumNudge(Boolean enablePremiumNudge) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(ENABLE_PREMIUM_NUDGE, enablePremiumNudge);
        editor.apply();
    }

    public Boolean getEnablePremiumNudge() {
        if (prefs != null) {
            return prefs.getBoolean(ENABLE_PREMIUM_NUDGE, true);
        } else {
            return true;
        }
    }

    public void setWatchAdTime(long time) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(WATCH_AD_TIME, time);
            editor.apply();
        }
    }

    public long getWatchAdTime() {
        if (prefs != null) {
            return prefs.getLong(WATCH_AD_TIME, 0);
        } else {
            return 0;
        }
    }

    public void setPremiumNudgeFrequency(int frequency) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREMIUM_NUDGE_FREQUENCY, frequency);
        editor.apply();
    }

    public int getPremiumNudgeFrequency() {
        if (prefs != null) {
            // Defaults to 5 both when never stored and when prefs is null.
            return prefs.getInt(PREMIUM_NUDGE_FREQUENCY, 5);
        } else {
            return 5;
        }
    }

    public void setPremiumNudgeCounter(int counter) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREMIUM_NUDGE_COUNTER, counter);
        editor.apply();
    }

    public int getPremiumNudgeCounter() {
        if (prefs != null) {
            return prefs.getInt(PREMIUM_NUDGE_COUNTER, 0);
        } else {
            return 0;
        }
    }

    public String getCurrentServer() {

        return readKeyFromFile("app_current_remote_server_selected");
    }

    public void setCurrentServer(String currentServer) {

        writeKeysToFile("app_current_remote_server_selected", currentServer);
    }

    /**
     * Only written when prefs exists; otherwise the call does nothing.
     */
    public void setCountryFound(boolean isFound) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(IS_COUNTRY_FOUND, isFound);
            editor.apply();
        }
    }

    public boolean isCountryFound() {
        if (prefs != null) {
            return prefs.getBoolean(IS_COUNTRY_FOUND, false);
        } else {
            return false;
        }
    }

    public void setBravoviaOn(boolean isBravoviaOn) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(IS_BRAVOVIA_ON, isBravoviaOn);
            editor.apply();
        }
    }

    public boolean isBravoviaOn() {
        if (prefs != null) {
            return prefs.getBoolean(IS_BRAVOVIA_ON, false);
        } else {
            return false;
        }
    }

    public String getCurrentCountryCode() {
        // Default NONE is returned when no country code is stored.
        return prefs.getString("current_country_code", "NONE");
    }

    public String getAdId() {
        if (prefs != null) {
            return prefs.getString("key_advertising_id", "");
        }
        return "";
    }

    public void saveAdId(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_advertising_id", id);
        editor.apply();
    }

    public void setForceUpdateMigration(String forceUpdateVersion){
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(FORCE_UPDATE_MIGRATION, forceUpdateVersion);
            editor.apply();
        }
    }

    /**
     * Gson returns null for a null string, so this yields null when nothing was stored, as well as
     * when prefs is null.
     */
    public AppUpdateClass getForceUpdateMigration(){
        if (prefs != null) {
            return new Gson().fromJson(prefs.getString(FORCE_UPDATE_MIGRATION, null), AppUpdateClass.class);
        }
        return null;
    }

    public void setFirebaseRcEverWorked(Boolean isWorked) {

        // Setter and getter share the key firebase_rc_supposted exactly as spelled.
        writeKeysToFile("firebase_rc_supposted", isWorked.toString());
    }

    /**
     * Blank or missing file reads as false; other content goes through Boolean.valueOf, so only
     * "true" in any letter case counts.
     */
    public boolean isFirebaseRCEverWorked() {

        String isFireBaseWorked = readKeyFromFile("firebase_rc_supposted");
        if (StringUtils.isBlank(isFireBaseWorked)) {
            return false;
        } else {
            return Boolean.valueOf(isFireBaseWorked);
        }
    }

    public void setCity(String city) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("City", city);
        editor.apply();
    }

    public String getCity() {
        if (prefs != null) {
            return prefs.getString("City", null);
        } else {
            return null;
        }
    }

    public boolean isFirstLaunch() {
        // True until setFirstLaunchStatus stores false, so a fresh install reports a first launch.
        return prefs.getBoolean("first_launch_status", true);
    }

    public void setFirstLaunchStatus(boolean firstLaunchStatus) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_launch_status", firstLaunchStatus);
        editor.apply();

    }

    /**
     * Maps a key to a file of the same name in the app's internal files directory and returns its
     * content through Helper.readStream. A missing file gives the empty string, which the getters
     * treat as not set. If the file vanishes between the exists check and opening, the
     * FileNotFoundException is rethrown unchecked.
     */
    public String readKeyFromFile(String fileName) {

        ContextWrapper cw = new ContextWrapper(context);
        File file = new File(cw.getFilesDir(), fileName);

        if (file.exists()) {
            try {
                InputStream input = new FileInputStream(file);
                return Helper.readStream(input);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            return "";
        }
    }

    /**
     * The key doubles as the file name inside the internal files directory, so it must be a plain
     * name; writing goes through Helper.writeStringToFile.
     */
    public void writeKeysToFile(String fileName, String data) {

        ContextWrapper cw = new ContextWrapper(context);
        File file = new File(cw.getFilesDir(), fileName);

        Helper.writeStringToFile(data, file);
    }

    public Context getContext() {
        return context;
    }

    public boolean isExMarketPlaceInitialized() {
        return prefs.getBoolean("ex_market_place_initialized", false);
    }

    public void setExMarketPlaceInitialized(boolean initialized) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ex_market_place_initialized", initialized);
        editor.apply();
    }

    /** The full server list pushed or fetched, in the form ServerConfig reads it. */
    public void setFullServerList(String servers) {
        // Uses the key named by Configuration.SERVER_LIST as the file name.
        writeKeysToFile(Configuration.SERVER_LIST, servers);
    }

    /** The server picked for a server group (e.g. the general group's stunnel endpoint). */
    public void setStunnelServerGroup(String groupName, String server) {
        // One file per group, named stunnel_servers_ plus the group name, so groups do not
        // overwrite each other.
        writeKeysToFile("stunnel_servers_" + groupName, server);
    }

    public void setCurrentServerTag(String tag) {
        writeKeysToFile("current_server_tag", tag);
    }

    /** The stunnel servers granted with a key activation. */
    public void setServers(String servers) {
        writeKeysToFile("stunnel_servers", servers);
    }

    /** The raw reminder-notification config last read from remote config. */
    public void setLocalNotification(String localNotification) {
        writeKeysToFile("local_notification", localNotification);
    }

    public String getLocalNotification() {
        return readKeyFromFile("local_notification");
    }

    /** When an ad of this slot was last shown, for its per-slot interval. */
    public void setAdShownTime(ADType adType) {
        // The key embeds the string form of adType, so each ad type keeps its own timestamp; the
        // getter returns 0 for a type never shown.
        prefs.edit().putLong("ad_shown_time_" + adType, System.currentTimeMillis()).apply();
    }

    public long getAdShownTime(ADType adType) {
        return prefs.getLong("ad_shown_time_" + adType, 0);
    }

    public void setLastOnClickAdShownTime(long time) {
        // Written with apply, so the value is in memory at once and reaches disk later.
        prefs.edit().putLong("last_on_click_ad_shown_time", time).apply();
    }

    public long getLastOnClickAdShownTime() {
        return prefs.getLong("last_on_click_ad_shown_time", 0);
    }
}
