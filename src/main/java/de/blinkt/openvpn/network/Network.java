/*
 * Fetches the device country, the server list and ad unit IDs over the network and reports each
 * outcome through OnNetworkTaskCompleteCallback. The country lookup and the ad-unit fetch each run
 * on a one-off executor thread that does a blocking URL read, then post their results to a
 * main-looper Handler. The server list is fetched through Retrofit. A failed attempt records the
 * URL's status and, while isUrlAvailable allows it, moves on to the next endpoint, and a delayed
 * retry on a HandlerThread also tries the next endpoint after 5 seconds. The serverListReceived
 * and requestFailed flags are shared by all these attempts and stop further ones once set.
 * Endpoint status records are persisted through Utils and, after a successful call, posted to a
 * health-status endpoint at most once per throttle window kept in Storage.
 */
package de.blinkt.openvpn.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mitavio.ads.TapSellAdHelper;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.model.EndPointStore;
import de.blinkt.openvpn.model.LoaderScreenUIStatus;
import de.blinkt.openvpn.model.PostApiResponse;
import de.blinkt.openvpn.model.ServerUrlStatusRequest;
import de.blinkt.openvpn.model.apiresponse.AdType;
import de.blinkt.openvpn.model.apiresponse.Data;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;
import de.blinkt.openvpn.model.apiresponse.TapSellAdUnitsResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Network {

    /**
     * Set on the first successful server-list response. Pending retries and failure handlers check
     * it, so no new attempt starts once a list has arrived. Nothing in this class resets it, so it
     * stays true for the life of this instance.
     */
    boolean serverListReceived = false;
    /**
     * Set when a failure is final, meaning isUrlAvailable rejected the URL.
     * scheduleServerListRetry then queues no more delayed attempts. Nothing in this class resets
     * it.
     */
    boolean requestFailed = false;
    /**
     * Status records sent to the health endpoint. recordUrlStatus reloads them from Utils, and a
     * successful post clears them.
     */
    private ArrayList<ServerUrlStatusRequest> serverUrlStatuses = new ArrayList<>();

    /**
     * Helper function post server domain/url status
     */
    private void postServerDomainHealthStatus(Map<String, Object> params, final String url) {
        try {
            // A missing location is sent as an empty string, so the key is always in the payload.
            final String details = Helper.getLocationDetails();
            if (details == null) {
                params.put("location_Details", "");
            } else {
                params.put("location_Details", details);
            }
            String statusUrl = url;
            // A null base URL goes to Retrofit as is, without the health-status path appended.
            if (url != null) {
                statusUrl = url + "/server_domain_health_status";
                Utils.log("post APi" + statusUrl);
            }
            final Call<PostApiResponse> call = RetrofitClient.getInstance().getApi().postAPIStatus(statusUrl, params);
            Utils.log(call.request().url().toString());
            call.enqueue(new Callback<PostApiResponse>() {
                @Override
                public void onResponse(@Nullable Call<PostApiResponse> call, @Nullable Response<PostApiResponse> response) {
                    // Only a successful post clears the in-memory records and calls
                    // saveUrlsWithStatus(null, true). After a failed post the records are kept, so
                    // the next report sends them again.
                    if (response != null && response.isSuccessful()) {
                        if (serverUrlStatuses != null) {
                            serverUrlStatuses.clear();
                            Utils.saveUrlsWithStatus(null, true);
                        }
                    }
                }

                // A failed post is ignored: nothing is cleared and no callback runs.
                @Override
                public void onFailure(@Nullable Call<PostApiResponse> call, @Nullable Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse IP API response.
     */
    private String parseIpApiResponse(String response, boolean countriesChanged) {
        try {
            Utils.log("IP API called.");
            // The raw response is stored as the location details before parsing, so health reports
            // can include it even if the fields below are missing.
            Helper.setLocationDetails(response);
            JSONObject object = new JSONObject(response);
            // Without a "country" key the method falls through to return null, which fetchCountry
            // reports as a failure.
            if (object.has("country")) {
                String country = object.getString("country");
                Storage storage = Storage.getInstance();
                if (storage != null) {
                    // getString throws if "city" is missing. The catch then returns null, and the
                    // caller reports a failure.
                    storage.setCity(object.getString("city"));
                    String appCountry = storage.getCountry();
                    // The stored country is kept only when countriesChanged is true, a country is
                    // stored and it is marked found. In every other case it is resolved again
                    // through getCountry, which prefers the telephony network country. Example:
                    // countriesChanged false with no stored country leads to a fresh resolution.
                    if (!countriesChanged || (appCountry == null) || !storage.isCountryFound()) {
                        String countryFromTelephony = getCountry(country, storage);
                        if (countryFromTelephony == null)
                            countryFromTelephony = "ROW";
                        Utils.log("Set country " + countryFromTelephony);
                        storage.setCountry(countryFromTelephony);
                        // The value is read back from Storage, so the caller gets what Storage
                        // holds after the update.
                        country = storage.getCountry();
                    } else {
                        country = storage.getCountry();
                    }
                }
                // When Storage has no instance, the raw IP country is returned and nothing is
                // stored.
                return country;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Extract AdUnit ID
     */
    private String getAdUnitId(AdType adType) {
        // Only the first entry of the ad list is used. A null type, a null or empty list, or a
        // null unit all give null, and handleAdUnitsResponse then keeps the current ID.
        if (adType != null && adType.getAdlist() != null
                && adType.getAdlist().size() > 0 && adType.getAdlist().get(0).getAdUnit() != null)
            return adType.getAdlist().get(0).getAdUnit();
        return null;
    }

    /**
     * Build request params
     */
    private Map<String, Object> buildRequestParams(String country) {
        // Query parameters for the server-list call. The country and package name go through
        // Utils.encodeParameter, while app_version is sent as a plain integer.
        Map<String, Object> params = new HashMap<>();
        params.put("country", Utils.encodeParameter(country));
        params.put("app_version", 5451);
        params.put("app_name", Utils.encodeParameter("com.secure.cryptovpn"));
        return params;
    }

    /**
     * Fetch country
     */
    private void fetchCountry(boolean countriesChanged,
                              Handler handler,
                              OnNetworkTaskCompleteCallback taskCompleteCallback,
                              ExecutorService executorService) {
        Storage storage = Storage.getInstance();
        // Cache hit: a stored country already marked found is reused without any network access,
        // unless countriesChanged forces a fresh lookup.
        if (storage != null && storage.getCountry() != null && storage.isCountryFound() && !countriesChanged) {
            String cachedCountry = Storage.getInstance().getCountry();
            if (cachedCountry != null)
                handler.post(() -> taskCompleteCallback.onTaskComplete(cachedCountry));
        } else {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                // A blocking read on the executor thread with 6-second connect and read timeouts.
                // The URL is first passed through RetrofitClient.redirect.
                URL url = new URL(RetrofitClient.redirect("https://pro.ip-api.com/json/?key=YOUR_IP_API_KEY"));
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(6000);
                connection.setReadTimeout(6000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                // Line breaks are dropped while concatenating, which the JSON parse does not need.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                reader.close();
                String country = parseIpApiResponse(stringBuilder.toString(), countriesChanged);
                // The handler is bound to the main looper by getCountry, so callbacks run on the
                // UI thread.
                if (country != null)
                    handler.post(() -> taskCompleteCallback.onTaskComplete(country));
                else
                    handler.post(() -> taskCompleteCallback.onTaskFailure("Something we wrong", true));
            } catch (Exception e) {
                UserInteractions.getInstance().logUserInteraction("country_fetch_fail", new Bundle());
                handler.post(() -> taskCompleteCallback.onTaskFailure(e.getMessage(), true));
                e.printStackTrace();
            } finally {
                // Each executor runs one task, and shutting it down here lets its thread end. In
                // this network branch the loader is hidden on success and on failure alike.
                executorService.shutdown();
                Utils.hideMitavioLoader();
            }
        }
    }

    /**
     * Runs on the main thread through the posted runnable. A response is accepted only when its
     * status is "1" and it has data. Each static TapSellAdHelper ID that has a unit in the
     * response is overwritten, and the rest keep their current values. Success passes the whole
     * response to the callback. Failure uses showError false.
     */
    private void handleAdUnitsResponse(TapSellAdUnitsResponse tapSellAdUnitsResponse,
                                       OnNetworkTaskCompleteCallback taskCompleteCallback) {
        if (tapSellAdUnitsResponse != null && Objects.equals(tapSellAdUnitsResponse.getStatus(), "1") && tapSellAdUnitsResponse.getData() != null) {
            Data data = tapSellAdUnitsResponse.getData();
            if (data != null) {
                String interstitial = getAdUnitId(data.getInterstitial());
                if (interstitial != null)
                    TapSellAdHelper.interstitialAdId = interstitial;
                String nativeVideo = getAdUnitId(data.getJsonMemberNative());
                if (nativeVideo != null)
                    TapSellAdHelper.nativeVideoAdId = nativeVideo;
                String nativeBannerAdId = getAdUnitId(data.getNativeBanner());
                if (nativeBannerAdId != null)
                    TapSellAdHelper.nativeAdId = nativeBannerAdId;
                String rewarded = getAdUnitId(data.getRewarded());
                if (rewarded != null)
                    TapSellAdHelper.rewardedAdId = rewarded;
                taskCompleteCallback.onTaskComplete(tapSellAdUnitsResponse);
            }
        } else {
            taskCompleteCallback.onTaskFailure("Something we wrong", false);
        }
    }

    /**
     * Fetch ad units
     */
    private void fetchAdUnits(Handler handler,
                              OnNetworkTaskCompleteCallback taskCompleteCallback,
                              ExecutorService executorService) {
        try {
            URL url = new URL(RetrofitClient.redirect("https://server.example/api/v2/adunits/?package=com.secure.cryptovpn"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            InputStream inputStream;
            // Non-200 responses are still read, from the error stream, and parsed. A body without
            // status "1" then ends in onTaskFailure inside handleAdUnitsResponse.
            int status = connection.getResponseCode();

            if (status == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }

            String response = Helper.readStream(inputStream);
            // Gson parsing happens on the worker thread, and only the handling is posted to the
            // main handler.
            TapSellAdUnitsResponse tapSellAdUnitsResponse = new Gson().fromJson(response, TapSellAdUnitsResponse.class);
            handler.post(() -> handleAdUnitsResponse(tapSellAdUnitsResponse, taskCompleteCallback));
        } catch (Exception e) {
            e.printStackTrace();
            // In this catch the failure callback is called directly on the worker thread, not
            // through the handler.
            taskCompleteCallback.onTaskFailure("Something we wrong", false);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            // The executor is shut down here on success and on failure alike.
            executorService.shutdown();
        }
    }

    /**
     * Record url status
     */
    private void recordUrlStatus(String url, boolean status) {
        try {
            // Base stats from Helper. The status list and api_Status are added before posting.
            Map<String, Object> params = Helper.buildStatsMap();
            // The persisted list is reloaded, so records from earlier calls and sessions are
            // included.
            serverUrlStatuses = Utils.getUrlWithStatus();
            if (serverUrlStatuses != null) {
                boolean found = false;
                for (ServerUrlStatusRequest request : serverUrlStatuses) {
                    // URLs are matched ignoring case. An existing record is left unchanged, so a
                    // URL keeps the first status recorded for it until the list is cleared.
                    if (request.getUrl().equalsIgnoreCase(url)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // The record is built with !status. For example, a failed call (status false)
                    // stores true and a success stores false.
                    ServerUrlStatusRequest request = new ServerUrlStatusRequest(url, !status);
                    serverUrlStatuses.add(request);
                    Utils.saveUrlsWithStatus(request, false);
                }
            } else {
                serverUrlStatuses = new ArrayList<>();
                ServerUrlStatusRequest request = new ServerUrlStatusRequest(url, !status);
                serverUrlStatuses.add(request);
                Utils.saveUrlsWithStatus(request, false);
            }
            // Only a success leads to a report. Failures are just recorded and go out with a later
            // successful call's report.
            if (!status)
                return;
            // Throttle: returns unless Helper.isTimestampExpired says the last post time has
            // expired. The time is updated before posting, so a post that then fails still uses up
            // the window.
            if (!Helper.isTimestampExpired(Storage.getInstance().getLastPostApiCallTime()))
                return;
            Storage.getInstance().setLastPostApiCallTime(new Date().getTime());

            params.put("server_Urls", serverUrlStatuses);
            params.put("api_Status", status);
            // With no location details, a country lookup runs first (no loader, countriesChanged
            // true), since parseIpApiResponse stores those details. The post is sent only if that
            // lookup completes.
            if (Helper.getLocationDetails() == null) {
                getCountry(new OnNetworkTaskCompleteCallback() {
                    @Override
                    public void onTaskComplete(Object o) {
                        postServerDomainHealthStatus(params, url);
                    }

                    @Override
                    public void onTaskFailure(String errorMessage, boolean showError) {

                    }
                }, false, true);
            } else {
                postServerDomainHealthStatus(params, url);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * check if url/domain is available/blocked
     */
    private boolean isUrlAvailable(String url) {
        // blockAndCheckIfAvailable chooses an action for the URL. CALL_API and SHOW_ERROR map to
        // false, which callers treat as a final failure. Any other action maps to true, which lets
        // them try the next endpoint.
        Utils.APIAction apiAction = Utils.blockAndCheckIfAvailable(url);
        Utils.log("Action - " + apiAction.name());
        switch (apiAction) {
            case CALL_API:
            case SHOW_ERROR:
                return false;
            default:
                return true;
        }
    }

    /**
     * schedule retry of server list API call in 5 seconds
     */
    private synchronized void scheduleServerListRetry(EndPointStore url,
                                                       String country,
                                                       OnNetworkTaskCompleteCallback listener,
                                                       boolean countriesChanged,
                                                       LoaderScreenUIStatus loaderScreenUIStatus) {
        // A retry is scheduled only while no list has arrived, no final failure has happened and
        // Utils.getNextUrl still gives an endpoint after this one.
        if (!serverListReceived
                && !requestFailed
                && url != null
                && Utils.getNextUrl(url) != null) {
            // Each call starts its own HandlerThread. The runnable quits that looper on both paths
            // so the thread can end.
            HandlerThread handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            Looper handlerLooper = handlerThread.getLooper();
            Handler handler = new Handler(handlerLooper);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the 5-second delay, because the pending call may have
                    // succeeded in the meantime.
                    if (serverListReceived) {
                        if (handlerLooper != null)
                            handlerLooper.quit();
                        return;
                    }
                    // canScheduleRetry is true, so the retried call can queue its own delayed
                    // retry. This steps through the endpoints every 5 seconds until a list arrives
                    // or no next URL remains.
                    getServerList(Utils.getNextUrl(url), country, listener, countriesChanged, loaderScreenUIStatus, true);
                    handler.removeCallbacks(this);
                    if (handlerLooper != null)
                        handlerLooper.quit();
                }
            }, 5000L);
        }
    }

    /**
     * Fetch current country name
     *
     * @param taskCompleteCallback callback
     * @param showLoader           if loader should be shown while fetching country
     * @param countriesChanged     Indicates if country should be fetched again
     */
    public void getCountry(OnNetworkTaskCompleteCallback taskCompleteCallback,
                           boolean showLoader,
                           boolean countriesChanged) {
        // Any loader already showing is hidden first, so only one is shown. fetchCountry hides it
        // when a network lookup ends.
        if (showLoader) {
            Utils.hideMitavioLoader();
            Utils.showMitavioLoader("Fetching data...");

        }
        // A new executor is made per call, and fetchCountry shuts it down after the network
        // lookup. The handler delivers callbacks on the main thread.
        ExecutorService executorService = Executors.newCachedThreadPool();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> fetchCountry(countriesChanged, handler, taskCompleteCallback, executorService));
    }

    /**
     * Fetch server list from API
     */
    public void getServerList(@Nullable final EndPointStore url,
                              final String country,
                              @Nullable final OnNetworkTaskCompleteCallback listener,
                              final boolean countriesChanged,
                              final LoaderScreenUIStatus loaderScreenUIStatus,
                              boolean canScheduleRetry) {

        Map<String, Object> params = buildRequestParams(country);
        // The next stored endpoint is always looked up. It is used only when no explicit url is
        // given, and for the "blocked" check.
        EndPointStore serverUrl = Utils.getNextUrl();
        // With no explicit url and no stored endpoint left, Utils is reset and the listener is
        // told the app is blocked.
        if (serverUrl == null && url == null) {
            Utils.reset();
            if (listener != null)
                listener.onTaskFailure("App has been blocked", true);
            return;
        }
        // An explicit url takes precedence over the next stored endpoint, and
        // Helper.ensureHttpsUrl is applied to the chosen one.
        String finalUrl = Helper.ensureHttpsUrl(url != null ? url.getUrl() : serverUrl.getUrl());
        final Call<ServerListConfig> call = RetrofitClient.getInstance().getApi().getServerList(finalUrl, params);
        Utils.log("Calling " + finalUrl);
        // The delayed retry is scheduled before the call is enqueued. If this endpoint is slow,
        // the next one is tried after 5 seconds while this call is still pending.
        if (canScheduleRetry)
            scheduleServerListRetry(url != null ? url : serverUrl, country, listener, countriesChanged, loaderScreenUIStatus);
        call.enqueue(new Callback<ServerListConfig>() {
            @Override
            public void onResponse(@Nullable Call<ServerListConfig> call, @Nullable Response<ServerListConfig> response) {
                try {
                    if (response != null && response.isSuccessful()) {
                        // Set first, so that other pending attempts and the delayed retry stop
                        // starting new calls.
                        serverListReceived = true;
                        Utils.log("__got response");
                        recordUrlStatus(finalUrl, true);
                        ServerListConfig config = response.body();
                        if (config != null) {
                            Utils.saveEndPoints(config);
                            Utils.saveConfig(config, !VpnStatus.isVPNActive(), country);
                        }
                        // A successful response with a null body still counts as success, and the
                        // listener receives null.
                        if (null != listener) {
                            listener.onTaskComplete(config);
                        }
                    } else {
                        // For a non-2xx response, the loader UI is told the call failed and the
                        // URL is recorded as failed. Then either the next endpoint is tried or the
                        // failure becomes final.
                        if (loaderScreenUIStatus != null) {
                            loaderScreenUIStatus.onServerListApiComplete(false);
                        }
                        Utils.log("__failure");
                        recordUrlStatus(finalUrl, false);
                        if (isUrlAvailable(finalUrl)) {
                            if (!serverListReceived) {
                                // A null url makes the next attempt take Utils.getNextUrl(). When
                                // none is left, that attempt reports "App has been blocked".
                                getServerList(null, country, listener, countriesChanged, loaderScreenUIStatus, true);
                            }
                        } else {
                            // Final failure. The message carries the HTTP code followed by the
                            // error body's string form.
                            requestFailed = true;
                            StringBuilder s = new StringBuilder();
                            if (response != null) {
                                s.append("Code : ");
                                s.append(response.code());
                                s.append(response.errorBody());
                            }
                            if (null != listener) {
                                listener.onTaskFailure(s.toString(), true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown while handling the response, even after
                    // serverListReceived was set, goes through the failure path. Once the flag is
                    // set, no further attempt is started.
                    if (loaderScreenUIStatus != null) {
                        loaderScreenUIStatus.onServerListApiComplete(false);
                    }
                    Utils.log("__failure");
                    recordUrlStatus(finalUrl, false);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (isUrlAvailable(finalUrl)) {
                        if (!serverListReceived) {
                            getServerList(null, country, listener, countriesChanged, loaderScreenUIStatus, true);
                        }
                    } else {
                        requestFailed = true;
                        if (null != listener) {
                            listener.onTaskFailure(e.getMessage(), true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<ServerListConfig> call, @Nullable Throwable t) {
                // Transport failure with no HTTP response. The loader UI is notified and the URL
                // is recorded as failed, the same as for an error response.
                if (loaderScreenUIStatus != null) {
                    loaderScreenUIStatus.onServerListApiComplete(false);
                }
                Utils.log("__failure");
                recordUrlStatus(finalUrl, false);

                if (isUrlAvailable(finalUrl)) {
                    if (t != null) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                    if (!serverListReceived) {
                        getServerList(null, country, listener, countriesChanged, loaderScreenUIStatus, true);
                    }
                } else if (t != null) {
                    requestFailed = true;
                    FirebaseCrashlytics.getInstance().recordException(t);
                    if (null != listener) {
                        listener.onTaskFailure(t.getMessage(), true);
                    }
                } else {
                    requestFailed = true;
                    if (null != listener) {
                        listener.onTaskFailure("Something we wrong", true);
                    }
                }
            }
        });
    }


    /**
     * Fetch ad units
     *
     * @param adUnitsCallback interface to notify
     */
    public void setAdUnits(OnNetworkTaskCompleteCallback adUnitsCallback) {
        // Same pattern as getCountry: a one-off executor whose task, fetchAdUnits, shuts it down,
        // and a main-looper handler for the result.
        ExecutorService executorService = Executors.newCachedThreadPool();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> fetchAdUnits(handler, adUnitsCallback, executorService));
    }

    /**
     * Returns the country name, preferring the telephony network country over the IP-derived one.
     * It falls back to the IP country, or "ROW" when that is null and no telephony name is found.
     * When both names match ignoring case, the stored country is marked found.
     */
    public String getCountry(final String country, final Storage storage) {
        Utils.log("IP country" + country);
        // With no current context or no telephony feature, only the IP country can be used.
        if (Configuration.getCurrentContext() == null || !Configuration.getCurrentContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
            return country == null ? "ROW" : country;

        final TelephonyManager tm = (TelephonyManager) Configuration
                .getCurrentContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return country == null ? "ROW" : country;

        final String simCountry = tm.getNetworkCountryIso();
        // A null network ISO returns the IP country as is, even if null. parseIpApiResponse turns
        // a null into "ROW".
        if (simCountry == null)
            return country;

        // The ISO code becomes an English display name so it can be compared with the IP country.
        // For example, "de" gives "Germany".
        Locale obj = new Locale("en", simCountry);
        String name = obj.getDisplayCountry(new Locale("en"));
        Utils.log("Telephony country " + name);
        if (country != null && name.equalsIgnoreCase(country))
            storage.setCountryFound(true);
        // An empty display name, such as from an empty ISO code, falls through to the IP country
        // or "ROW".
        if (!name.isEmpty())
            return name;

        return country == null ? "ROW" : country;
    }

}
