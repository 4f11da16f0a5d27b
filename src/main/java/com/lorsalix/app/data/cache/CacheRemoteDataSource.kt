/*
 * Thin remote layer that sends the cache-clear request and turns the Retrofit response into the
 * app's Result type.
 */
package com.lorsalix.app.data.cache

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CacheRemoteDataSource(
    private val cacheApi: CacheApi
) {
    suspend fun deleteCache(): Result<Unit> {
        return cacheApi.deleteCache().toResult()
    }
}
