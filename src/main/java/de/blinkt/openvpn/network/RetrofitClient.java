package de.blinkt.openvpn.network;

import android.os.Handler;
import android.os.Looper;

import de.blinkt.openvpn.model.PostApiResponse;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit client for the server-list endpoints. Every call names its full URL, so the base URL
 * is never used.
 * The setting API_ENDPOINT_PROPERTY (a system property, read at each call) points the API's hosts
 * at a replacement on this machine: with it set to http://127.0.0.1:40123, a call to
 * https://host/path?query goes to http://127.0.0.1:40123/host/path?query.
 */
public class RetrofitClient {

    public static final String API_ENDPOINT_PROPERTY = "cryptovpn.api.endpoint";

    public interface Api {
        /**
         * encoded = true puts the values into the query as given, with no further
         * percent-encoding, so callers must pass them already encoded.
         */
        @GET
        Call<ServerListConfig> getServerList(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);

        @POST
        Call<PostApiResponse> postAPIStatus(@Url String url, @Body Map<String, Object> params);
    }

    private static RetrofitClient instance;
    private final Api api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(redirect(chain.request().url())).build()))
                .build();
        // Answers are handed on on the main thread, as Retrofit does on a device.
        Handler mainThread = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Synchronized so that threads calling it first at the same time share one client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    /** The URL that a call to this one goes to under the setting (see the class comment). */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A string that does not parse as an http or https URL is returned unchanged.
        return parsed == null ? url : redirect(parsed).toString();
    }

    private static HttpUrl redirect(HttpUrl url) {
        // Read on every call, so setting or clearing the property changes the next request.
        String endpoint = System.getProperty(API_ENDPOINT_PROPERTY);
        HttpUrl local = endpoint == null ? null : HttpUrl.parse(endpoint);
        // An unset or unparsable setting leaves the URL as it is.
        if (local == null) {
            return url;
        }
        return url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port())
                .encodedPath("/" + url.host() + url.encodedPath()).build();
    }
}
