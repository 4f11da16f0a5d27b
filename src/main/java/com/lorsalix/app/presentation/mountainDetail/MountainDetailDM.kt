/*
 * Bundles weather, forecast, snow report, groom and lift models and an update message into one
 * value with no nullable fields.
 */
package com.lorsalix.app.presentation.mountainDetail

data class MountainDetailDM(
    val currentWeatherDM: MountainDetailCurrentWeatherDM,
    val weatherForecastItemDMs: List<MountainDetailWeatherForecastItemDM>,
    val snowReportDM: MountainDetailSnowReportDM,
    val groomCtaDM: MountainDetailGroomCtaDM,
    val liftCtaDM: MountainDetailLiftCtaDM,
    val lastUpdatedMessage: String
)
