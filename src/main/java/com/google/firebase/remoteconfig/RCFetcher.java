/*
 * Runs each config read on a new thread. readConfig picks the first alternate endpoint when the
 * country check says so, then fetchConfig either replays the cached object, if it is at most
 * CACHE_TIME seconds old, or downloads from S3. A download failure tries the next alternate
 * endpoint recursively, then the copy saved in Storage, then empty objects. Every delivery stores
 * the object and its "kanda_mrugam" child in cachedConfig and nestedConfig, pushes them into
 * MitavioRemoteConfig and updates the caller's task on the UI thread.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.S3Object;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParser;
import com.mitavio.helper.Handler;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the config JSON from an S3 bucket with anonymous credentials. It falls back to the copy in
 * Storage, then to empty objects, and pushes each result into MitavioRemoteConfig.
 */
public class RCFetcher {
  public static final String S3_PROXY   = "https://rc-proxy.example/api/v1/";
  /**
   * Seconds, compared against the whole-second age of the last successful download.
   */
  public static final int    CACHE_TIME = 600;

  /**
   * Set only after a successful S3 download, so a Storage or empty fallback leaves the cache
   * window unchanged.
   */
  private long   lastFetchTime = 0;
  private AmazonS3Client s3Client;
  private String bucket;
  private String configKey;
  /**
   * Last delivered object and its nested child; the cached path replays them and deliverError
   * sends the object along with the error.
   */
  private JSONObject cachedConfig;
  private JSONObject nestedConfig;
  private ArrayList<String> endpoints = new ArrayList<>();
  /**
   * Created fresh by each readConfig when the country check is true; while it is null,
   * tryNextEndpoint returns false.
   */
  Iterator<String> endpointIterator;

  public RCFetcher() {
    // Alternate endpoints are used only when isCountryNotAllowed is true. Otherwise the list stays
    // empty and the client keeps its default endpoint.
    if (isCountryNotAllowed()) {
      // The returned list receives one more entry on the next line, so it has to be mutable.
      endpoints = Utils.getSixtyPercentUrls();
      endpoints.add("https://rc-backup.example/api/v1/");
    }
    S3ClientOptions options = new S3ClientOptions();
    // Path-style addressing keeps the bucket name in the URL path, so a replacement endpoint can
    // serve the bucket without a bucket-named host.
    options.setPathStyleAccess(true);
    AnonymousAWSCredentials anonymousCredentials = new AnonymousAWSCredentials();
    this.s3Client = new AmazonS3Client(anonymousCredentials,Region.getRegion(Regions.AP_SOUTHEAST_1));
    s3Client.setS3ClientOptions(options);
    bucket    = "rconf-sync";
    configKey = "rconf.json";
  }

  /**
   * Advances to the next alternate endpoint; it returns false once the list is exhausted, which
   * ends the recursive retries in fetchFromS3.
   */
  private boolean tryNextEndpoint() {
    if (endpointIterator != null && endpointIterator.hasNext()) {
      s3Client.setEndpoint(endpointIterator.next());
      return true;
    }
    return false;
  }

  private void fetchConfig(TaskfromResult result) {
    // Age in whole seconds by integer division: 600999 ms gives 600, which still counts as fresh.
    // The first call always downloads because cachedConfig is still null.
    if ((System.currentTimeMillis() - lastFetchTime) / 1000 <= CACHE_TIME && cachedConfig != null) {
      // The task update is posted to the UI thread, while the push into MitavioRemoteConfig below
      // runs at once on the worker thread.
      Utils.runOnUi(new Handler() {
        @Override
        public void action() {
          result.update(cachedConfig, null);
          System.out.println(" fetchConfig runOnUi");
        }
      });
      // The cached path also resets MitavioRemoteConfig to this fetcher's cached objects.
      MitavioRemoteConfig.getInstance().setRemoteConfig(cachedConfig,nestedConfig);
    } else {
      fetchFromS3(result);
    }
    System.out.println(" fetchConfig ");
  }

  private void fetchFromS3(TaskfromResult result) {
    try {
      // A local S3 replacement (e.g. http://127.0.0.1:PORT) can stand in for every bucket host.
      String localEndpoint = System.getProperty("cryptovpn.s3.endpoint");
      if (localEndpoint != null) {
        s3Client.setEndpoint(localEndpoint);
      }
      Utils.log("RC fetch " + s3Client.getEndpoint());
      S3Object  s3Object   = s3Client.getObject(bucket, configKey);
      // Gson parses the stream into a JSON object and serializes it again; the resulting string
      // feeds org.json and is also the text saved to Storage.
      String    stringJson = new JsonParser().parse(new InputStreamReader(s3Object.getObjectContent())).getAsJsonObject().toString();
      JSONObject jsonObject = new JSONObject(stringJson);

      // Delivery comes before saving, so a body without the nested object throws here, is neither
      // saved nor timestamped, and goes down the failure path.
      deliverConfig(result, jsonObject);
      saveConfig(stringJson);
      lastFetchTime = System.currentTimeMillis();
      Log.i("RCtoS3", " fn Fetch from s3 ");
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
      // Each failure while the country check is true moves to the next endpoint and recurses; with
      // two entries left, a persistent error gives two more attempts before the Storage copy is
      // tried.
      if (isCountryNotAllowed() && tryNextEndpoint()) {
        fetchFromS3(result);
      } else {
        try {
          // The saved copy must also contain the nested object; otherwise deliverConfig throws and
          // the empty fallback takes over.
          JSONObject jsonObject = loadLocalConfig();
          deliverConfig(result,jsonObject);
        } catch (Exception ee) {
          // The task receives the original download error, and Crashlytics records both
          // exceptions.
          fallbackToEmpty(result, e);
          FirebaseCrashlytics.getInstance().recordException(ee);
        }
      }
      // Logged at every recursion level once its attempt has failed, so nested retries log this
      // once each.
      Log.i("RCtoS3", " fn Fetch from s3 failed");
    }
  }

  /**
   * True only when Storage exists and Helper.isCountryAllowed returns false for its
   * country. Exceptions count as false.
   */
  private boolean isCountryNotAllowed() {
    try {
      Storage storage = Storage.getInstance();
      if (storage != null) {
        if (!Helper.isCountryAllowed(storage.getCountry())) {
          return true;
        }
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    return false;
  }

  /**
   * Sends the last cached object together with the error; since only fallbackToEmpty calls this,
   * that object is empty.
   */
  private void deliverError(TaskfromResult result, Exception e) {
    result.update(cachedConfig, e);
  }

  private JSONObject loadLocalConfig() throws JSONException {
    Storage storage = Storage.getInstance();
    storage.getConfig();
    return new JSONObject(storage.getConfig());
  }

  private void deliverConfig(final TaskfromResult result, final JSONObject config) throws JSONException {
    cachedConfig = config;
    // getJSONObject throws when the key is missing or does not hold an object; by then
    // cachedConfig has already been replaced, but MitavioRemoteConfig has not.
    nestedConfig = config.getJSONObject("kanda_mrugam");

    MitavioRemoteConfig.getInstance().setRemoteConfig(config,nestedConfig);

    Utils.runOnUi(new Handler() {
      @Override
      public void action() {
        result.update(config, null);
      }
    });
  }

  private void fallbackToEmpty(TaskfromResult result, Exception e) {
    // Empty but non-null objects make hasRemoteConfig true, so getters take the remote path, find
    // nothing, and answer through lookupDefault.
    cachedConfig = new JSONObject();
    nestedConfig = new JSONObject();
    MitavioRemoteConfig.getInstance().setRemoteConfig(cachedConfig,nestedConfig);
    FirebaseCrashlytics.getInstance().recordException(e);

    // Here the task receives the error instead of null.
    Utils.runOnUi(() -> this.deliverError(result, e));
  }

  private void saveConfig(String jsonString) {
    Storage storage = Storage.getInstance();
    storage.setConfig(jsonString);
  }

  public long getLastFetchedtime() {
    return lastFetchTime;
  }

  /**
   * Each call starts its own thread, and these threads share endpointIterator, the cache fields
   * and the client endpoint.
   */
  public void readConfig(final TaskfromResult result) {
    new Thread() {
      public void run() {
        if (isCountryNotAllowed()) {
          // A fresh iterator restarts the alternate list at its first entry on every read.
          endpointIterator = endpoints.iterator();
          if (endpointIterator.hasNext()) {
            s3Client.setEndpoint(endpointIterator.next());
          }
        }
        fetchConfig(result);
      }
    }.start();
  }
}
