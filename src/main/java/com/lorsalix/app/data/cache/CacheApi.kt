/*
 * Retrofit declaration of one POST call that asks the server to clear its cache.
 */
package com.lorsalix.app.data.cache

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.POST

interface CacheApi {
    @POST("v3/cache/clear")
    suspend fun deleteCache(): Response<Unit>
}
