/*
 * Retrofit endpoint that fetches ad unit configuration by package and app version.
 */
package com.beldero.adhelper.network

import com.beldero.adhelper.network.model.AdUnitDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BeldeRoAPI {
    /**
     * The leading slash makes this path resolve against the host root, ignoring any path in the
     * base URL.
     */
    @GET("/api/v2/adunits")
    suspend fun getAdUnits(
        @Query("package") packageName : String,
        @Query("app_version") version : String,
    ) : Response<AdUnitDto>
}
