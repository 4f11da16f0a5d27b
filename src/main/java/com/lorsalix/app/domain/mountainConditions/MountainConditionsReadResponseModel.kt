/*
 * Bundles the list of mountain condition entries with a zoned timestamp of their last update.
 */
package com.lorsalix.app.domain.mountainConditions

import java.time.ZonedDateTime

data class MountainConditionsReadResponseModel(
    val conditions: List<MountainConditionReadResponseModel>,
    val lastUpdated: ZonedDateTime
)
