/*
 * Tracking stats for one season, holding ipCode, vertical distance and bowl laps. The companion's
 * reset builds a zeroed instance.
 */
package com.lorsalix.app.domain.customer.stats.tracking

data class CustomerTrackingStatsReadResponseModel(
    val ipCode: Int,
    val seasonId: String,
    val verticalDistance: CustomerTrackingStatsVerticalDistanceReadResponseModel,
    val bowlLaps: Int
) {
    companion object {
        /**
         * Sets the numeric fields to zero and delegates the nested vertical distance to its own
         * reset, so callers get a non-null default value.
         */
        fun reset(): CustomerTrackingStatsReadResponseModel {
            return CustomerTrackingStatsReadResponseModel(
                ipCode = 0,
                seasonId = "",
                verticalDistance = CustomerTrackingStatsVerticalDistanceReadResponseModel.reset(),
                bowlLaps = 0
            )
        }
    }
}
