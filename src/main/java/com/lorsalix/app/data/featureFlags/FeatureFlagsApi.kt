/*
 * Retrofit declaration that reads the feature flags through the token-authenticated client and can
 * ask the server to refresh its data.
 */
package com.lorsalix.app.data.featureFlags

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureFlagsApi {

    @GET("v3/feature-flags")
    suspend fun readFeatureFlags(@Query("refreshData") refresh: Boolean?): Response<List<FeatureFlagReadResponseDto>>

}
