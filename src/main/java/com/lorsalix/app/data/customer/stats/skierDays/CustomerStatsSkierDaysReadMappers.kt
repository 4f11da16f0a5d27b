/*
 * Maps skier days DTOs to domain models and the request model to its DTO. Days are keyed by
 * Mountain, and updatedAt is parsed as a zoned date-time, then converted with toMstInstant.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import com.lorsalix.app.common.extensions.findNew
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadRequestModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel

import java.time.ZonedDateTime

fun CustomerStatsSkierDaysReadResponseDto.toModel(seasonId: String = ""): CustomerStatsSkierDaysReadResponseModel {
    var unknownDays = 0
    return CustomerStatsSkierDaysReadResponseModel(
        seasonId = seasonId,
        days = days.entries.associate { (k, v) ->
            val m = Mountain.findNew(k, "Unknown", "Unknown")
            m to when (m) {
                // Days of all unrecognised mountains are summed up
                Mountain.Unknown -> {
                    // The count is a running total. With two unrecognised keys of 3 and 5 days,
                    // Unknown first maps to 3 and is then overwritten with 8, because associate
                    // keeps the last value for a key.
                    unknownDays += v
                    unknownDays
                }
                else -> v
            }
        },
        updatedAt = ZonedDateTime.parse(updatedAt).toMstInstant()
    )
}

/**
 * Each map key becomes the seasonId of its converted response.
 */
fun Map<String, CustomerStatsSkierDaysReadResponseDto>.toModel() = map { (s, r) ->
    r.toModel(seasonId = s)
}
fun CustomerStatsSkierDaysReadRequestModel.toDto() = CustomerStatsSkierDaysReadRequestDto(
    seasonId = seasonId
)
