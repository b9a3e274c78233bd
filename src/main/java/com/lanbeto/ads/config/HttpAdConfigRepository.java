package com.lanbeto.ads.config;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanbeto.ads.util.HttpConnection;
import com.lanbeto.ads.util.HttpResponse;
import com.lanbeto.ads.util.Utils;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.lanbeto.lifecycle.LanbetoLogger;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpAdConfigRepository implements AdConfigRepository {

    /**
     * A system property that, when set (e.g. "http://127.0.0.1:8080/adconfig"), replaces both
     * config hosts with this base URL; the path after the host stays the same.
     */
    public static final String ENDPOINT_PROPERTY = "cryptovpn.adconfig.endpoint";

    private ArrayList<String> urls = new ArrayList<>();

    /**
     * Shared by every instance, so alternation between the two hosts continues across repositories
     * rather than restarting at the first one.
     */
    private static AtomicInteger requestCounter = new AtomicInteger(0);

    public HttpAdConfigRepository() {
        buildUrls();
    }


    /**
     * Round-robin over the URL list: counter 0 picks urls[0], 1 picks urls[1], 2 picks urls[0]
     * again. Callers must ensure the list is non-empty, since size 0 would divide by zero.
     */
    private String nextUrl () {
        int counter = requestCounter.getAndIncrement();
        return urls.get(counter % urls.size());
    }

    // Only the part before the first comma is used; anything else falls back to "none".
    private String getConfigKey() {
        String configKey = Utils.getMetadata("com.lanbeto.config.key", LanbeToConfiguration.getInstance().getApplication());
        if (configKey != null && configKey.contains(",")) {
            return configKey.substring(0, configKey.indexOf(","));
        }
        return "none";
    }


    /**
     * Both URLs embed the same lower-cased time zone ID, versions, config key and package name, so
     * only the host differs; with ENDPOINT_PROPERTY set there is one URL, on that endpoint. If the
     * package lookup fails, the list stays empty and getAdConfig returns null.
     */
    private void buildUrls() {
        Application application = LanbeToConfiguration.getInstance().getApplication();
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            String tz = TimeZone.getDefault().getID();
            tz = tz.toLowerCase();
            String packageName = application.getPackageName();
            String configKey = getConfigKey().toLowerCase();
            urls.clear();
            String endpoint = System.getProperty(ENDPOINT_PROPERTY);
            if (endpoint != null) {
                urls.add(endpoint + "/" + tz + "/237/" + versionCode + "/" + appVersion + "/" + configKey + "/" + packageName + ".config");
                return;
            }
            urls.add("https" + "://config.adnetwork.example/" + tz + "/237/" + versionCode + "/" + appVersion + "/" + configKey + "/" + packageName + ".config");
            urls.add("https" + "://config2.adnetwork.example/" + tz + "/237/" + versionCode + "/" + appVersion + "/" + configKey + "/" + packageName + ".config");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getAdConfig() {
        // An empty list means buildUrls failed; this guard also keeps nextUrl from computing a
        // modulo by zero.
        if (urls.size() == 0) return null;
        // Any failure, including a thrown error, yields null, so callers cannot tell network
        // errors from a non-success response.
        try {
            HttpConnection httpConnection = new HttpConnection(nextUrl());
            httpConnection.setVerb(HttpConnection.GET);
            HttpResponse httpResponse = httpConnection.connect(null);
            if (httpResponse.isSucess()) {
                return httpResponse.responseString();
            } else {
                LanbetoLogger.getInstance().logException("AdConfig Failed to Fetch from HTTPAdConfig");
            }
        } catch (Throwable e) {
        }
        return null;
    }


    @Override
    public boolean needDecode() {
        return true;
    }
}
