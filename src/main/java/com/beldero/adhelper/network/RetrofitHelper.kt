package com.beldero.adhelper.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Retrofit requires a base URL that ends with a slash.
     */
    const val baseUrl = "https://server.adunits.example/"
    /**
     * Each read builds a new Retrofit with its own Gson converter, so callers should keep the
     * result rather than re-read it.
     */
    val instance: Retrofit
        get() {
            val retrofit = Retrofit.Builder()
            retrofit.baseUrl(baseUrl)
            retrofit.addConverterFactory(GsonConverterFactory.create())
            return retrofit.build()
        }
}
