/*
 * Dashboard result combining an update timestamp, a list of per-mountain snowfall entries and
 * weather data.
 */
package com.lorsalix.app.domain.dashboard

import com.lorsalix.app.domain.common.models.WeatherReadResponseModel

import java.time.ZonedDateTime

data class DashboardReadResponseModel(
    val updateAt: ZonedDateTime,
    val snowfall: List<DashboardSnowfallReadResponseModel>,
    val weather: WeatherReadResponseModel
)
