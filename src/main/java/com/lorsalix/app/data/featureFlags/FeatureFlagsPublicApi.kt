/*
 * Retrofit declaration for the unauthenticated flag endpoint, with the same refresh query and
 * response shape as the authenticated one.
 */
package com.lorsalix.app.data.featureFlags

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureFlagsPublicApi {

    @GET("v3/feature-flags/public")
    suspend fun readFeatureFlags(@Query("refreshData") refresh: Boolean?): Response<List<FeatureFlagReadResponseDto>>

}
