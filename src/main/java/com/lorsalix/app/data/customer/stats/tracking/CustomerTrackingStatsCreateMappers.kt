/*
 * Converts tracking-stat domain models into the create request body and converts the server's
 * per-item replies back into domain results. A list of request models becomes one request that
 * carries the ipCode and one transaction per model. Each reply's id is parsed as a UUID and its
 * status text is resolved to an enum entry.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateRequestModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

fun List<CustomerTrackingStatsCreateRequestModel>.toDto(ipCode: Int) = CustomerTrackingStatsCreateRequestDto(
    ipCode = ipCode,
    transactions = map { it.toDto() }
)

/**
 * The arguments are positional. A model whose mountain has no map sends an empty map id. The date
 * is the device's current local date at mapping time, formatted as MM/dd/yyyy.
 */
fun CustomerTrackingStatsCreateRequestModel.toDto() = CustomerTrackingStatsTransactionCreateRequestDto(
    mountain.map?.id ?: "",
    verticalFeet.toDouble(),
    bowlLaps,
    mountain.id,
    LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
)

fun List<CustomerTrackingStatsCreateResponseDto>.toModel() = map { it.toModel() }

fun CustomerTrackingStatsCreateResponseDto.toModel(): CustomerTrackingStatsCreateResponseModel {
    // UUID.fromString throws IllegalArgumentException on text that is not a UUID, which fails the
    // whole list mapping.
    val uuid = UUID.fromString(id)
    // Both sides of each comparison go through toAlphaNumLowercase. If nothing matches and the
    // enum has no entry that normalizes like "Unknown", a plain Exception is thrown.
    val statuses = CustomerTrackingStatsCreateStatus.values()
    // Match by value, then by name, then fall back to the "Unknown" entry by value and by name
    val matchedStatus = statuses.firstOrNull { it.value.toAlphaNumLowercase() == status.toAlphaNumLowercase() }
        .ifNull { statuses.firstOrNull { it.name.toAlphaNumLowercase() == status.toAlphaNumLowercase() } }
        .ifNull { statuses.firstOrNull { it.value.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() } }
        .ifNull { statuses.firstOrNull { it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() } }
        ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
    return CustomerTrackingStatsCreateResponseModel(
        id = uuid,
        status = matchedStatus
    )
}
