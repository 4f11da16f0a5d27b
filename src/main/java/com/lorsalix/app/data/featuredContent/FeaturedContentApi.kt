/*
 * Retrofit declaration of the call that fetches featured content.
 */
package com.lorsalix.app.data.featuredContent

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeaturedContentApi {
    /**
     * A null refresh leaves the refreshData query parameter off the request.
     */
    @GET("v3/featured")
    suspend fun readFeaturedContent(
        @Query("refreshData") refresh: Boolean?
    ): Response<FeaturedContentReadResponseDto>
}
