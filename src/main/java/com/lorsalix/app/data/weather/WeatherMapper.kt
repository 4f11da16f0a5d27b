/*
 * Converts weather response DTOs into domain models. Each integer temperature is wrapped in a
 * Fahrenheit measurement, and the day string is resolved to a DayOfWeek.
 */
package com.lorsalix.app.data.weather

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.domain.common.enums.DayOfWeek
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.common.models.WeatherReadResponseModel
import com.lorsalix.app.domain.common.models.WeatherTemperatureReadResponseModel

/**
 * Maps element by element, so the result keeps the input's order and size; an empty list yields an
 * empty list.
 */
fun List<WeatherReadResponseDto>.toModel(): List<WeatherReadResponseModel> {
    return map { it.toModel() }
}

fun WeatherReadResponseDto.toModel(): WeatherReadResponseModel {
    return WeatherReadResponseModel(
        description = description,
        iconName = iconName,
        // Falls back to the "Unknown" entry when the day cannot be matched
        day = DayOfWeek.find(day, "Unknown", "Unknown"),
        temperature = WeatherTemperatureReadResponseModel(
            current = currentTemperature?.let {
                // The current temperature is nullable, so current stays null when the response
                // omits it, while high and low are always built.
                MeasurementModel(
                    value = it.toFloat(),
                    unitOfMeasurement = UnitOfMeasurement.Fahrenheit
                )
            },
            high = MeasurementModel(
                value = highTemperature.toFloat(),
                unitOfMeasurement = UnitOfMeasurement.Fahrenheit
            ),
            low = MeasurementModel(
                value = lowTemperature.toFloat(),
                unitOfMeasurement = UnitOfMeasurement.Fahrenheit
            )
        )
    )
}
