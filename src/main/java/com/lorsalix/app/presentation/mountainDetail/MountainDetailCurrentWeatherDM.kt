/*
 * Holds one current-weather snapshot, in which only currentTemp may be absent.
 */
package com.lorsalix.app.presentation.mountainDetail

import com.lorsalix.app.domain.common.models.MeasurementModel

data class MountainDetailCurrentWeatherDM(
    val iconName: String,
    val currentTemp: MeasurementModel?,
    val description: String,
    val highTemp: MeasurementModel,
    val lowTemp: MeasurementModel
)
