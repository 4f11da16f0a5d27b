/*
 * Retrofit interface that fetches conditions with a single suspend GET call.
 */
package com.lorsalix.app.data.mountainConditions

import retrofit2.Response
import retrofit2.http.GET

interface MountainConditionsApi {
    /**
     * Returning Response gives non-2xx replies back as values instead of throwing.
     */
    @GET("v3/conditions")
    suspend fun readMountainConditions(): Response<MountainConditionsReadResponseDto>
}
