/*
 * Reads the activity list through a cache helper built from the local and remote data sources,
 * under the caller's cache policy, and maps the DTO to domain models. Failures come back as an
 * error Resource, while coroutine cancellation is rethrown.
 */
package com.lorsalix.app.data.activities

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.activities.ActivitiesRepository
import com.lorsalix.app.domain.activities.ActivityReadResponseModel
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Concrete implementation of [ActivitiesRepository].
 * This class is associated to the domain specifications.
 */
class ActivitiesRepositoryImpl (
  remoteDataSource: ActivitiesRemoteDataSource,
  localDataSource: ActivitiesLocalDataSource
): ActivitiesRepository {

  private val cachePolicyHelper by lazy { CachePolicyHelper(
    localDataSource = localDataSource,
    remoteDataSource = remoteDataSource
  )}

  override suspend fun readActivities(
    cachePolicy: CachePolicy
  ): Resource<List<ActivityReadResponseModel>> {

    return try {
      // There is no request payload, so dto is null; a null response DTO maps to null rather than
      // an empty list.
      cachePolicyHelper.read<Any, ActivitiesReadResponseDto>(
        keyNamespace = CACHE_KEY_READ_ACTIVITIES,
        dto = null,
        cachePolicy = cachePolicy
      ).toResource { responseDto: ActivitiesReadResponseDto? -> responseDto?.toModel() }
    } catch (e: CancellationException) {
        // This catch must come before the Throwable catch, because CancellationException is itself
        // a Throwable and would otherwise be turned into an error.
        throw e
    } catch (e: Throwable) {
      // This also catches failures raised inside the mapping, such as a non-numeric latitude
      // string.
      Resource.error(e)
    }
  }

  companion object {
    // Internal device storage cache key.
    const val CACHE_KEY_READ_ACTIVITIES = "ReadActivities"
  }

}
