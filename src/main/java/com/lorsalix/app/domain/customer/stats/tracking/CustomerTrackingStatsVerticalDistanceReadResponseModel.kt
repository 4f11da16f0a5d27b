/*
 * Holds a customer's vertical distance figures: a running total, today's amount, the best season
 * amount, and the date that best was set, which may be null.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import java.time.LocalDate

data class CustomerTrackingStatsVerticalDistanceReadResponseModel (
    val total: MeasurementModel,
    val today: MeasurementModel,
    val bestSeason: MeasurementModel,
    val bestSeasonDate: LocalDate?
) {
    companion object {
        /**
         * Builds a zeroed model: each of the three measurements is 0.0 feet and the best season
         * date is null.
         */
        fun reset(): CustomerTrackingStatsVerticalDistanceReadResponseModel {
            return CustomerTrackingStatsVerticalDistanceReadResponseModel(
                total = MeasurementModel(0.0f, UnitOfMeasurement.Foot),
                today = MeasurementModel(0.0f, UnitOfMeasurement.Foot),
                bestSeason = MeasurementModel(0.0f, UnitOfMeasurement.Foot),
                bestSeasonDate = null
            )
        }
    }
}
