/*
 * Reads feature flags through the shared cache-policy base class, passing the current
 * authentication state in the data-source params. It turns the result into a Resource: the error
 * if there is one, no content when there is no value, or the converted model otherwise. Any
 * exception except coroutine cancellation is returned as an error, not thrown.
 */
package com.lorsalix.app.data.featureFlags

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.domain.authentication.AuthenticationRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.toBoolean
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsRepository
import kotlin.coroutines.cancellation.CancellationException

class FeatureFlagsRepositoryImpl(
    remoteDataSource: FeatureFlagsRemoteDataSource,
    localDataSource: FeatureFlagsLocalDataSource,
    private val authenticationRepository: AuthenticationRepository
) : CachePolicyRepository<Void, List<FeatureFlagReadResponseDto>>(
    localDataSource = localDataSource,
    remoteDataSource = remoteDataSource
), FeatureFlagsRepository {
    companion object {
        /**
         * Namespace under which feature-flag reads are keyed.
         */
        const val CACHE_KEY_READ_FEATURE_FLAGS = "ReadFeatureFlags"
    }

    override suspend fun readFeatureFlags(cachePolicy: CachePolicy): Resource<FeatureFlagsReadResponseModel> {
        return try {
            // Looked up on each call, so the params match the sign-in state at the time of the
            // read.
            val isAuthenticated = authenticationRepository.isAuthenticated().toBoolean()
            val result = read(
                keyNamespace = CACHE_KEY_READ_FEATURE_FLAGS,
                cachePolicy = cachePolicy,
                params = DataSourceParams(isAuthenticated = isAuthenticated)
            )
            val value = result.value
            val error = result.error

            // An error takes precedence over any value in the result.
            if (error != null) {
                return Resource.error(error)
            }

            // A null value with no error counts as success without content, not as a failure.
            if(value == null) {
                return Resource.SuccessNoContent
            }

            Resource.success(
                data = value.toModel()
            )
        } catch (ex: CancellationException) {
            // Rethrown so that cancellation still reaches the coroutine and is not caught by the
            // catch-all below.
            throw ex
        } catch (ex: Throwable) {
            Resource.error(ex)
        }
    }
}
