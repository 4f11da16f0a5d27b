package com.lorsalix.app.domain.prefetch

import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

/**
 * This is used to prefetch data for a use case, after authentication verification, if necessary.
 *
 * @param U The `UseCase` required for prefetching.
 * @param R The response model, from the source data store, mapped to a domain data model.
 * @property useCase The use case to prefetch.
 * @property authenticationReadUseCase The use case used to verify authentication when the use case requires it.
 * @property additionalProcessing The additional processing to be performed on the prefetched data.
 */
class Prefetcher<U : PrefetchableUseCase<R>, R>(
    private val useCase: U,
    private val authenticationReadUseCase: AuthenticationReadUseCase,
    private val additionalProcessing: ((R) -> Unit)? = null
) {

    /**
     * Prefetches the `UseCase` data, adhering to any applicable authentication requirements then performing any additional defined processing.
     */
    suspend fun prefetch() {
        // When authentication is required and the check fails or the user is signed out, the
        // prefetch is skipped silently and nothing is thrown.
        when (useCase.requiresAuthentication) {
            true -> {
                // Authentication is checked again on every prefetch call, not cached.
                when (val result = authenticationReadUseCase.execute()) {
                    is Resource.Success -> if (result.data.isAuthenticated) execute()
                    else -> Unit
                }
            }

            else -> execute()
        }
    }

    private suspend fun execute() {
        // Cached data is reused under the default Expires policy. additionalProcessing runs only
        // on Success, and failures are dropped without reporting.
        when (val result = useCase.execute(CachePolicy.Expires())) {
            is Resource.Success -> additionalProcessing?.invoke(result.data)
            else -> Unit
        }
    }
}
