/*
 * Moshi shape of the cams response body, whose JSON key "Content" holds the list of cams.
 */
package com.lorsalix.app.data.cams

import com.squareup.moshi.Json

data class CamContentReadResponseDto(
    @Json(name = "Content") val cams: List<CamReadResponseDto>,
)
