/*
 * Maps the customer stats DTOs to domain models and the domain request to its DTO.
 */
package com.lorsalix.app.data.customer.stats

import com.lorsalix.app.data.customer.stats.skierDays.toModel
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsReadResponseDto
import com.lorsalix.app.data.customer.stats.tracking.toModel
import com.lorsalix.app.data.seasons.toModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadRequestModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadResponseModel

fun CustomerStatsReadResponseDto.toModel() = CustomerStatsReadResponseModel(
    stats = this.stats.toModel(),
    seasons = this.seasons.toModel(),
    skierDays = this.skierDays.toModel()
)

/**
 * Each map entry becomes one model, with its key passed to toModel, and entries keep the map's
 * order. For example, {"a" to x, "b" to y} becomes [x.toModel("a"), y.toModel("b")], and an empty
 * map gives an empty list.
 */
fun Map<String, CustomerTrackingStatsReadResponseDto>.toModel() = this.entries.map {
    it.value.toModel(it.key)
}

fun CustomerStatsReadRequestModel.toDto() = CustomerStatsReadRequestDto(
    date = this.date
)
