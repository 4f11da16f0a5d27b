/*
 * Holds one parking lot as Moshi decodes it, mapping PascalCase JSON keys onto these properties,
 * with the update time kept as an unparsed string.
 */
package com.lorsalix.app.data.parking

import com.squareup.moshi.Json

data class ParkingLotReadResponseDto(
    @Json(name = "LotName")
    val name: String,

    @Json(name = "LastUpdated")
    val updatedAt: String,

    @Json(name = "Status")
    val status: String,

    @Json(name = "LotTypes")
    val types: List<String>,

    @Json(name = "Description")
    val description: String
)
