/*
 * Bundles the three lists returned by one stats read: tracking stats, seasons and skier days, all
 * delivered together in a single Resource.
 */
package com.lorsalix.app.domain.customer.stats

import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel

data class CustomerStatsReadResponseModel(
    val stats: List<CustomerTrackingStatsReadResponseModel>,
    val seasons: List<SeasonReadResponseModel>,
    val skierDays: List<CustomerStatsSkierDaysReadResponseModel>
)
