package de.blinkt.openvpn.network;

import de.blinkt.openvpn.model.PostApiResponse;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;

import java.util.Map;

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
 */
public class RetrofitClient {

    public interface Api {
        @GET
        Call<ServerListConfig> getServerList(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);

        @POST
        Call<PostApiResponse> postAPIStatus(@Url String url, @Body Map<String, Object> params);
    }

    private static RetrofitClient instance;
    private final Api api;

    private RetrofitClient() {
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
