/*
 * Converts geofence status between data-layer DTOs and domain models in both directions. The
 * wrapper and list mappers delegate element by element to the single-landmark mappers, so list
 * order and length are kept. Reading parses timestamp strings into ZonedDateTime and resolves the
 * Mountain enum from its numeric id. Writing turns both back into a string and an id.
 */
package com.lorsalix.app.data.geofence

import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusReadResponseModel
import com.lorsalix.app.domain.geofence.GeofenceStatusReadResponseModel
import java.time.ZonedDateTime

fun GeofenceStatusReadResponseDto.toModel(): GeofenceStatusReadResponseModel {
    return GeofenceStatusReadResponseModel(
        geofenceLandmarkStatuses = geofenceLandmarkStatuses.toModel()
    )
}
fun List<GeofenceLandmarkStatusReadResponseDto>.toModel(): List<GeofenceLandmarkStatusReadResponseModel> {
    return this.map { it.toModel() }
}
fun GeofenceLandmarkStatusReadResponseDto.toModel(): GeofenceLandmarkStatusReadResponseModel {
    // A null string stays null; a non-null string that is not a valid ISO zoned date-time makes
    // parse throw, which aborts the whole list mapping.
    val lastEnteredAt: ZonedDateTime? = lastEnteredAt?.let { ZonedDateTime.parse(it) }
    val lastExitedAt: ZonedDateTime? = lastExitedAt?.let { ZonedDateTime.parse(it) }

    // If no id matches and no entry's name normalises the same as "Unknown", this throws, so one
    // unrecognised mountainId fails the entire status conversion.
    return GeofenceLandmarkStatusReadResponseModel(
        id = id,
        // Match by id, then fall back to the "Unknown" entry by name
        mountain = Mountain.values().firstOrNull { it.id == mountainId }
            .ifNull { null }
            .ifNull { Mountain.values().firstOrNull { it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() } }
            ?: throw Exception("Enum value does not exist. Add a default to avoid exception."),
        lastEnteredAt = lastEnteredAt,
        lastExitedAt = lastExitedAt,
    )
}

fun GeofenceStatusReadResponseModel.toDto(): GeofenceStatusReadResponseDto {
    return GeofenceStatusReadResponseDto(
        geofenceLandmarkStatuses = geofenceLandmarkStatuses.toDto()
    )
}
fun List<GeofenceLandmarkStatusReadResponseModel>.toDto(): List<GeofenceLandmarkStatusReadResponseDto> {
    return this.map { it.toDto() }
}
fun GeofenceLandmarkStatusReadResponseModel.toDto(): GeofenceLandmarkStatusReadResponseDto {
    // ZonedDateTime.toString emits the ISO form that ZonedDateTime.parse reads back, so read and
    // write mapping round-trip.
    return GeofenceLandmarkStatusReadResponseDto(
        id = id,
        mountainId = mountain.id,
        lastEnteredAt = lastEnteredAt?.toString(),
        lastExitedAt = lastExitedAt?.toString(),
    )
}
