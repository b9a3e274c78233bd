/*
 * Builds a Retrofit client for the ad unit server that rewrites each request URL through
 * RetrofitClient.redirect and decodes JSON with Gson.
 */
package com.beldero.adhelper.network

import de.blinkt.openvpn.network.RetrofitClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    const val baseUrl = "https://server.adunits.example/"
    /**
     * This is a computed getter, so every access builds a fresh Retrofit and OkHttp client.
     */
    val instance: Retrofit
        get() {
            val retrofit = Retrofit.Builder()
            retrofit.baseUrl(baseUrl)
            // The app's API setting (RetrofitClient.API_ENDPOINT_PROPERTY) points the host at a
            // replacement on this machine.
            retrofit.client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .url(RetrofitClient.redirect(chain.request().url.toString())).build())
            }.build())
            // Gson maps JSON fields onto the model classes by property name.
            retrofit.addConverterFactory(GsonConverterFactory.create())
            return retrofit.build()
        }
}
