/*
 * Reads featured content through the cache-policy base class under a fixed cache key and turns the
 * outcome into a Resource of domain models. An error in the returned Data takes precedence over
 * any value, and a missing value becomes SuccessNoContent.
 */
package com.lorsalix.app.data.featuredContent

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadRequestModel
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadResponseModel
import com.lorsalix.app.domain.featuredContent.FeaturedContentRepository
import kotlin.coroutines.cancellation.CancellationException

class FeaturedContentRepositoryImpl(
    remoteDataSource: FeaturedContentRemoteDataSource,
    localDataSource: FeaturedContentLocalDataSource
) : CachePolicyRepository<Void, FeaturedContentReadResponseDto>(localDataSource, remoteDataSource), FeaturedContentRepository {
    override suspend fun readFeaturedContent(
        cachePolicy: CachePolicy,
        model: FeaturedContentReadRequestModel?
    ): Resource<List<FeaturedContentReadResponseModel>> {
        val result = try {
            read(
                CACHE_KEY_READ_FEATURED_CONTENT,
                cachePolicy
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Throwable catch below does not swallow
            // coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            // Any other failure from the local or remote read becomes an error resource instead of
            // propagating.
            return Resource.error(e)
        }

        return when {
            result.error != null -> Resource.error(result.error)
            result.value == null -> Resource.SuccessNoContent
            else -> try {
                // Mapping can throw when an item's URL is not a valid URI; that is reported as an
                // error.
                Resource.success(result.value.toModel())
            } catch (e: Throwable) {
                Resource.error(e)
            }
        }
    }

    companion object {
        const val CACHE_KEY_READ_FEATURED_CONTENT = "ReadFeaturedContent"
    }
}
