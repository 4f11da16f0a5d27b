package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import com.lorsalix.app.data.common.extentions.getCurrentMstEpochMilli
import com.lorsalix.app.data.common.extentions.getMstZonedInstantFromEpochMilli
import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsCreateRequestDto
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsTransactionCreateRequestDto
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueEntity
import com.lorsalix.app.domain.customer.stats.tracking.queue.CustomerTrackingStatsQueueModel
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import java.time.format.DateTimeFormatter

// ------- Domain
fun TrackingModel.toModel() =
    CustomerTrackingStatsQueueModel(
        date = dateTime.toLocalDate(),
        bowlLaps = bowlLaps,
        verticalFeet = verticalFeetIncrement,
        mountain = mountain,
        seasonId = seasonId
    )


// ------- Dto
/**
 * Convert from a list of [CustomerTrackingSessionsQueueEntity]
 * to [CustomerTrackingStatsCreateRequestDto]
 * */
fun List<CustomerTrackingSessionsQueueEntity>.toDto() =
    CustomerTrackingStatsCreateRequestDto(
        ipCode = first().ipCode, // Note: Take from the first session object, all sessions should be of equal IP codes.
        transactions = map { it.toDto() }
    )

/**
 * Convert from 1 of many [CustomerTrackingSessionsQueueEntity] (1 to 1)
 * to [CustomerTrackingStatsTransactionCreateRequestDto]
 * */
fun CustomerTrackingSessionsQueueEntity.toDto() =
    CustomerTrackingStatsTransactionCreateRequestDto(
        uuid = sessionId,
        verticalFeet = verticalFeet.toDouble(),
        bowlLaps = bowlLaps,
        mountain = mountainId,
        updatedAt = getMstZonedInstantFromEpochMilli(startedAt).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    )


// ------- DB
/**
 * Convert from [TrackingModel]
 * to [CustomerTrackingStatsQueueEntity]
 * */
fun TrackingModel.toEntity() =
    CustomerTrackingStatsQueueEntity(
        ipCode = ipCode ?: 0,
        seasonId = seasonId,
        sessionId = sessionId.toString(),
        mountainId = mountain.id,
        verticalFeet = verticalFeetIncrement,
        bowlLaps = bowlLaps,
        date = getStartOfTodayMstEpochMilli(),
        createdAt = getCurrentMstEpochMilli()
    )

/**
 * Convert from a list of [CustomerTrackingStatsQueueEntity]
 * to [CustomerTrackingSessionsQueueEntity]
 * */
fun List<CustomerTrackingStatsQueueEntity>.toSessionEntity() =
    map { it.toSessionEntity() }

/**
 * Convert from 1 of many [CustomerTrackingStatsQueueEntity] (1 to 1)
 * to [CustomerTrackingSessionsQueueEntity]
 * */
fun CustomerTrackingStatsQueueEntity.toSessionEntity() =
    CustomerTrackingSessionsQueueEntity(
        sessionId = sessionId,
        ipCode = ipCode,
        seasonId = seasonId,
        mountainId = mountainId,
        verticalFeet = verticalFeet,
        bowlLaps = bowlLaps,
        date = date,
        startedAt = createdAt
    )
