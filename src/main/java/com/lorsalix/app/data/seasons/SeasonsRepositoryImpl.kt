/*
 * Reads the current season through the inherited cache-policy read and converts its Data into a
 * Resource holding one SeasonReadResponseModel. Every call sends fetchAll = 0 with no other
 * filters under one fixed cache key, and the first mapped entry counts as the current season.
 */
package com.lorsalix.app.data.seasons

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonsRepository
import kotlin.coroutines.cancellation.CancellationException

class SeasonsRepositoryImpl(
    remoteDataSource: SeasonsRemoteDataSource,
    localDataSource: SeasonsLocalDataSource
) : CachePolicyRepository<SeasonsReadRequestDto, SeasonsContentReadResponseDto>(
    localDataSource = localDataSource,
    remoteDataSource = remoteDataSource
),
    SeasonsRepository {

    companion object {
        const val CACHE_KEY_READ_CURRENT_SEASON = "ReadCurrentSeason"
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun readCurrentSeason(cachePolicy: CachePolicy): Resource<SeasonReadResponseModel> {
        return try {
            val data = read(
                CACHE_KEY_READ_CURRENT_SEASON,
                cachePolicy,
                SeasonsReadRequestDto(fetchAll = 0, date = null, seasonType = null, seasonId = null)
            )
            // The current season is the first entry of the mapped list
            val mapper: (SeasonsContentReadResponseDto?) -> SeasonReadResponseModel? =
                { it?.toModel()?.firstOrNull() }
            val error = data.error
            val value = data.value
            when {
                // Error is checked before value, so Data carrying both yields Resource.error;
                // neither yields SuccessNoContent.
                error != null -> Resource.error(error)
                value == null -> Resource.SuccessNoContent
                else -> try {
                    // An empty mapped list makes mapper return null, which is still wrapped as a
                    // success.
                    Resource.success(mapper(value))
                } catch (e: Throwable) {
                    Resource.error(e)
                }
            } as Resource<SeasonReadResponseModel>
        } catch (e: CancellationException) {
            // Rethrown ahead of the Throwable catch so coroutine cancellation is not turned into
            // an error result.
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
