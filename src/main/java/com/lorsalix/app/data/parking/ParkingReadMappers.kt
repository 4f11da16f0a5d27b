/*
 * Converts parking read DTOs from the network layer into domain models, and the domain read
 * request into its DTO. The response mapper hands its lot list to the list mapper, which maps each
 * lot one by one.
 */
package com.lorsalix.app.data.parking

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.parking.ParkingLotReadResponseModel
import com.lorsalix.app.domain.parking.ParkingLotType
import com.lorsalix.app.domain.parking.ParkingReadRequestModel
import com.lorsalix.app.domain.parking.ParkingReadResponseModel
import com.lorsalix.app.domain.parking.ParkingStatus
import java.time.ZonedDateTime

// read

fun ParkingReadResponseDto.toModel() =
    ParkingReadResponseModel(lots = lots.toModel())

/**
 * The timestamp is parsed as an ISO zoned date-time, so a string without a zone offset throws. Lot
 * types are deduplicated after lookup.
 */
fun ParkingLotReadResponseDto.toModel() =
    ParkingLotReadResponseModel(
        name = name,
        updatedAt = ZonedDateTime.parse(updatedAt).toMstInstant(),
        status = ParkingStatus.find(status),
        types = types.map { ParkingLotType.find(it) }.distinct(),
        description = description
    )

fun List<ParkingLotReadResponseDto>.toModel() = this.map { it.toModel() }

fun ParkingReadRequestModel.toDto() = ParkingReadRequestDto(refresh)
