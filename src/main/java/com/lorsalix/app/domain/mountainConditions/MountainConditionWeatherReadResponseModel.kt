/*
 * Pairs today's weather with a list of forecast entries, both of the shared weather model type.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.common.models.WeatherReadResponseModel

data class MountainConditionWeatherReadResponseModel(
    val today: WeatherReadResponseModel,
    val forecast: List<WeatherReadResponseModel>
)
