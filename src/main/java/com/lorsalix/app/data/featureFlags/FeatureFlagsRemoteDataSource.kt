/*
 * Fetches the raw flag list from one of two endpoints, chosen by the caller's sign-in flag, and
 * wraps the outcome in a Data result.
 */
package com.lorsalix.app.data.featureFlags

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class FeatureFlagsRemoteDataSource(
    private val featureFlagsApi: FeatureFlagsApi,
    private val featureFlagsPublicApi: FeatureFlagsPublicApi
    ) : RemoteDataSource<Void, List<FeatureFlagReadResponseDto>> {

    override suspend fun read(
        dto: Void?,
        params: DataSourceParams
    ): Data<List<FeatureFlagReadResponseDto>> {
        // Signed-in users get the token-authenticated endpoint, everyone else the public one
        val response = if (params.isAuthenticated != true) featureFlagsPublicApi.readFeatureFlags(params.refresh) else featureFlagsApi.readFeatureFlags(params.refresh)
        // On success the body becomes the value and the error is null. On failure the value is
        // null and the error holds the error body text or a fallback message. The key is always
        // empty.
        return Data(
            value = response.body().takeIf { response.isSuccessful },
            key = "",
            error = if (response.isSuccessful) null else Throwable(
                response.errorBody()?.string() ?: "An unknown network error occured"
            )
        )
    }
}
