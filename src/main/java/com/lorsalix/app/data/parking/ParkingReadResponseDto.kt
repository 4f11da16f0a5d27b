/*
 * Holds the parsed parking response, whose JSON key Lots lists lots.
 */
package com.lorsalix.app.data.parking

import com.squareup.moshi.Json

data class ParkingReadResponseDto(
    @Json(name = "Lots")
    val lots: List<ParkingLotReadResponseDto>
)
