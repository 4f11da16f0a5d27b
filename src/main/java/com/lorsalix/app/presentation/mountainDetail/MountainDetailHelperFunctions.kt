/*
 * Turns a mountain conditions resource into the mountain detail view state. The public toViewState
 * passes only successful data on to handleResourceSuccess. That function builds a last-updated
 * message with a StringRepository fetched through Koin, picks the condition for the named
 * mountain, and hands it to toMountainDetailDM. toMountainDetailDM calls private mappers for
 * today's weather, the forecast list and the snow report, converting each value with the
 * temperature and length systems the caller passes in. It copies the trail and lift percentages
 * into the two call-to-action models unchanged.
 */
package com.lorsalix.app.presentation.mountainDetail

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.SystemOfTemperature
import com.lorsalix.app.domain.common.models.WeatherReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionSnowfallReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import org.koin.java.KoinJavaComponent

/**
 * Every variant other than Success, errors included, becomes ResourceState.Empty, so the screen
 * shows the same empty state for a failed load as for a response with no content.
 */
fun Resource<MountainConditionsReadResponseModel>.toViewState(mountainName: String, systemOfTemperature: SystemOfTemperature, systemOfLength: SystemOfLength) : ResourceState<MountainDetailDM> {
    return when (this) {
        is Resource.Success -> handleResourceSuccess(mountainName, data, systemOfTemperature, systemOfLength)
        is Resource.SuccessEmpty -> ResourceState.Empty
        is Resource.SuccessNoContent -> ResourceState.Empty
        is Resource.Error -> ResourceState.Empty
    }
}

private fun handleResourceSuccess(mountainName: String, data: MountainConditionsReadResponseModel, systemOfTemperature: SystemOfTemperature, systemOfLength: SystemOfLength) : ResourceState<MountainDetailDM> {
    // Resolved from the global Koin container on each call, so Koin must already be started with a
    // StringRepository definition or get throws.
    val stringRepository = KoinJavaComponent.getKoin().get<StringRepository>()
    // The message is built before the mountain lookup and uses the timestamp of the whole
    // response, not of the single condition.
    val lastUpdatedMessage = stringRepository.lastUpdated(data.lastUpdated.toSlashedMonthDayYearWithTime)
    // If the response has no condition for this mountain name, the result is Empty rather than a
    // partial model.
    val condition = data.toConditionForMountainName(mountainName) ?: return ResourceState.Empty
    return ResourceState.Success(condition.toMountainDetailDM(systemOfTemperature, systemOfLength, lastUpdatedMessage))
}

/**
 * Scans in list order using exact, case-sensitive string equality, so when two conditions share a
 * name the first one wins, and an empty list returns null.
 */
private fun MountainConditionsReadResponseModel.toConditionForMountainName(name: String) : MountainConditionReadResponseModel? {
    this.conditions.forEach {
        if (it.mountain.name == name) {
            // The labeled return leaves the whole function from inside the forEach lambda, not
            // just the current iteration.
            return@toConditionForMountainName it
        }
    }
    return null
}

/**
 * The two unit systems apply to every temperature and snowfall value, while both percentages pass
 * through without conversion.
 */
fun MountainConditionReadResponseModel.toMountainDetailDM(systemOfTemperature: SystemOfTemperature, systemOfLength: SystemOfLength, lastUpdatedMessage: String) : MountainDetailDM {
    return MountainDetailDM(
        currentWeatherDM = this.weather.today.toCurrentWeatherDM(systemOfTemperature),
        weatherForecastItemDMs = this.weather.forecast.toMountainDetailWeatherForecastItemDM(systemOfTemperature),
        snowReportDM = this.snowReport.toMountainDetailSnowReportDM(systemOfLength),
        groomCtaDM = MountainDetailGroomCtaDM(percentOpen = this.trailsOpen.percentOpen),
        liftCtaDM = MountainDetailLiftCtaDM(percentOpen = this.percentLiftsOpen),
        lastUpdatedMessage = lastUpdatedMessage
    )
}

/**
 * Only the current temperature is optional: when temperature.current is null, currentTemp stays
 * null, while high and low are always converted.
 */
private fun WeatherReadResponseModel.toCurrentWeatherDM(systemOfTemperature: SystemOfTemperature) : MountainDetailCurrentWeatherDM {
    return MountainDetailCurrentWeatherDM(
        iconName = iconName,
        currentTemp = temperature.current?.let { systemOfTemperature.convertFrom(it) },
        description = description,
        highTemp = systemOfTemperature.convertFrom(temperature.high),
        lowTemp = systemOfTemperature.convertFrom(temperature.low)
    )
}

/**
 * Keeps the forecast order with one item per entry, and an empty forecast gives an empty list;
 * each item carries the abbreviated day name but no description or current temperature.
 */
private fun List<WeatherReadResponseModel>.toMountainDetailWeatherForecastItemDM(systemOfTemperature: SystemOfTemperature) : List<MountainDetailWeatherForecastItemDM> {
    return this.map {
        MountainDetailWeatherForecastItemDM(
            iconName = it.iconName,
            highTemp = systemOfTemperature.convertFrom(it.temperature.high),
            lowTemp = systemOfTemperature.convertFrom(it.temperature.low),
            day = it.day.abbreviated
        )
    }
}

/**
 * All five figures, the base depth included, go through the same systemOfLength.convertFrom, so
 * they share one unit.
 */
private fun MountainConditionSnowfallReadResponseModel.toMountainDetailSnowReportDM(systemOfLength: SystemOfLength) : MountainDetailSnowReportDM {
    return MountainDetailSnowReportDM(
        snowfall24h = systemOfLength.convertFrom(hours24),
        snowfall48h = systemOfLength.convertFrom(hours48),
        snowfall72h = systemOfLength.convertFrom(hours72),
        snowfall7day = systemOfLength.convertFrom(days7),
        snowfallBase = systemOfLength.convertFrom(base)
    )
}
