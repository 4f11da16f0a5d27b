/*
 * Pairs the currently open acreage with the total acreage that could open.
 */
package com.lorsalix.app.domain.mountainConditions

data class MountainConditionAcresOpenReadResponseModel(
    val total: Float,
    val totalPossible: Float
)
