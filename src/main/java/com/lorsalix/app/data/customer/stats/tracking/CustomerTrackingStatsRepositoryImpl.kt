/*
 * Reads and uploads a customer's tracking stats. A read resolves the request's season, lets the
 * sync helper prepare its data, and reads through the cache policy helper. If the cached entry is
 * stale it zeroes today's figure, then merges in unsynced sessions through the sync helper. An
 * upload first folds queued aggregates into session queue entries, then sends the pending sessions
 * for the current customer's ipCode and marks as synced those the server accepted or already had.
 * Both public methods rethrow cancellation and turn any other failure into an error resource.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionQueueLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueEntity
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.toDto as toQueueDto
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.toSessionEntity
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerRepository
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateStatus
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadRequestModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsRepository
import com.lorsalix.app.domain.seasons.SeasonsRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class CustomerTrackingStatsRepositoryImpl(
    remoteDataSource: CustomerTrackingStatsRemoteDataSource,
    localDataSource: CustomerTrackingStatsLocalDataSource,
    private val customerRepository: CustomerRepository,
    private val seasonsRepository: SeasonsRepository,
    private val customerTrackingStatsQueueLocalDataSource: CustomerTrackingStatsQueueLocalDataSource,
    private val customerTrackingSessionQueueLocalDataSource: CustomerTrackingSessionQueueLocalDataSource,
    internal val syncHelper: CustomerTrackingStatsSyncHelper
) : CustomerTrackingStatsRepository {

    /**
     * The helper is built on first use from the constructor's local and remote sources, which are
     * not kept as fields, so this helper is the only path to them.
     */
    private val cachePolicyHelper: CachePolicyHelper<
            CustomerTrackingStatsLocalDataSource,
            CustomerTrackingStatsRemoteDataSource> by lazy {
        CachePolicyHelper(
            localDataSource,
            remoteDataSource
        )
    }

    companion object {
        const val CACHE_KEY_CREATE_CUSTOMER_TRACKING_STATS = "CreateCustomerTrackingStats"
        const val CACHE_KEY_READ_CUSTOMER_TRACKING_STATS = "ReadCustomerTrackingStats"
    }

    override suspend fun readTrackingStats(
        cachePolicy: CachePolicy,
        model: CustomerTrackingStatsReadRequestModel?
    ): Resource<CustomerTrackingStatsReadResponseModel> {
        return try {
            // Resolving the season comes first, so a failure to find the current season throws
            // before the sync helper or the cache is touched, and the read ends as an error
            // resource.
            val requestDto = toUpdatedDto(model)

            syncHelper.prepareData()
            // The key ends in requestDto.hashCode() of the already-filled request, so requests
            // whose hash codes differ, such as two season ids, are cached under separate keys.
            val data: Data<CustomerTrackingStatsReadResponseDto> = cachePolicyHelper.read(
                dto = requestDto,
                keyNamespace = "$CACHE_KEY_READ_CUSTOMER_TRACKING_STATS:${requestDto.hashCode()}",
                cachePolicy = cachePolicy
            )

            // If created before start of day today then today's figure is zero, because it is stale
            val zeroIfStale = if (data.createdAt < getStartOfTodayMstEpochMilli()) {
                // Only verticalFeetToday is zeroed and the season fields are kept; a null value
                // stays null.
                data.copy(value = data.value?.copy(verticalFeetToday = 0f))
            } else {
                data
            }

            // Merge unsynced sessions with data to be synced
            zeroIfStale.toResource {
                // A null value or a null model skips the merge and yields null. The season id
                // passed is the resolved one, never the caller's blank one.
                it?.toModel(seasonId = requestDto.seasonId)?.let { trackingStatsModel ->
                    syncHelper.mergeUnsyncedData(trackingStatsModel)
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }

    override suspend fun createTrackingStatsFromQueue(): Resource<List<CustomerTrackingStatsCreateResponseModel>> {
        return try {
            // Aggregation runs before the queue is read, so aggregates queued since the last
            // upload are moved into the session queue and sent in this same call.
            aggregateTrackingData()

            val queuedData = getDataToSync()
            // With nothing pending the call returns SuccessEmpty and makes no create request.
            if (queuedData.isEmpty()) return Resource.SuccessEmpty

            logToConsole(queuedData)

            // The namespace suffix is the hash of the constant 0, so every upload uses the same
            // key regardless of its content.
            val data: Data<List<CustomerTrackingStatsCreateResponseDto>> = cachePolicyHelper.create(
                dto = queuedData.toQueueDto(),
                keyNamespace = "$CACHE_KEY_CREATE_CUSTOMER_TRACKING_STATS:${0.hashCode()}",
                cachePolicy = CachePolicy.Never
            )

            // Sessions are marked synced only when the create reports no error. On an error every
            // queued session stays pending and is sent again on a later call.
            if (data.error == null) {
                // A null response value gives an empty list, so no session is marked.
                val successOrExistingSessionIds = getSuccessfullyAddedSessionIds(data.value)

                customerTrackingSessionQueueLocalDataSource.updateSyncedEntries(successOrExistingSessionIds)
            }

            data.toResource { it?.toModel() }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }

    private fun getSuccessfullyAddedSessionIds(list: List<CustomerTrackingStatsCreateResponseDto>?): List<String> {
        list ?: return emptyList()

        return list.filter {
            // Exists counts as synced along with Success, so a session the server already has is
            // not sent again; any other status leaves it queued.
            // The server answers the status's string form, e.g. "Inserted" for Success.
            when (CustomerTrackingStatsCreateStatus.values().firstOrNull { status -> status.value == it.status }) {
                CustomerTrackingStatsCreateStatus.Exists, CustomerTrackingStatsCreateStatus.Success -> true
                else -> false
            }
        }.map { it.id }
    }

    internal suspend fun aggregateTrackingData() {
        // Only the value of the returned wrapper is used, so a null value is treated like an empty
        // list and nothing happens.
        val aggregateTrackingList = customerTrackingStatsQueueLocalDataSource.readAggregates().value

        if (aggregateTrackingList.isNullOrEmpty()) {
            return
        }

        val sessions = aggregateTrackingList.toSessionEntity()

        customerTrackingSessionQueueLocalDataSource.create(sessions)

        val sessionIds = sessions.map { it.sessionId }

        val addedSessions = customerTrackingSessionQueueLocalDataSource.getBySessionIds(sessionIds)

        // Queued aggregates are deleted only when every new session id reads back, e.g. 3 ids and
        // 3 rows found. If any row is missing the aggregates stay, and the next run converts them
        // again.
        if (sessionIds.isNotEmpty() && sessionIds.size == addedSessions.size) {
            customerTrackingStatsQueueLocalDataSource.deleteBySessionId(sessionIds)
        }
    }

    internal suspend fun getDataToSync(): List<CustomerTrackingSessionsQueueEntity> {
        // The customer is read on every upload, and its ipCode selects which queued sessions are
        // returned.
        val ipCode = customerRepository.readCustomer().ipCode
        return customerTrackingSessionQueueLocalDataSource.readDataToSync(ipCode)
    }

    internal suspend fun toUpdatedDto(model: CustomerTrackingStatsReadRequestModel?): CustomerTrackingStatsReadRequestDto {
        return run {
            // Any result other than Success, including an empty or error resource, throws, and
            // readTrackingStats turns that into an error.
            val seasonsResponse = seasonsRepository.readCurrentSeason(CachePolicy.Always)
            if (seasonsResponse is Resource.Success) seasonsResponse
            else throw Exception("Could not determine current season")
        }.let { currentSeason ->
            (model ?: CustomerTrackingStatsReadRequestModel())
                .toDto()
                .run {

                    // A null model becomes a default request. A blank season id, empty or
                    // whitespace only, is replaced by the current season's id, and a non-blank one
                    // is kept.
                    if (this.seasonId.isBlank()) {
                        this.copy(
                            seasonId = currentSeason.data.id
                        )
                    } else {
                        this
                    }
                }
        }
    }

    private fun logToConsole(queuedData: List<CustomerTrackingSessionsQueueEntity>) {
        // The header line is written once from the first entry's ipCode, and each queued entry
        // then gets its own line with mountain and vertical feet.
        val firstSession = queuedData.firstOrNull()

        if (firstSession != null) {
            Timber.tag("#tracking").i("Uploading Queued Data for uid ${firstSession.ipCode}")
        }

        //Log data
        queuedData.forEach {
            Timber.tag("#tracking").i("mtn=${it.mountainId} feet=${it.verticalFeet}")
        }
    }
}
