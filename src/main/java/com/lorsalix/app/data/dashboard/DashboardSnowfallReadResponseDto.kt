/*
 * Moshi fills this from a snowfall JSON object's Id and Snow24Hours fields.
 */
package com.lorsalix.app.data.dashboard

import com.squareup.moshi.Json

data class DashboardSnowfallReadResponseDto(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Snow24Hours")
    val hours24: Int
)
