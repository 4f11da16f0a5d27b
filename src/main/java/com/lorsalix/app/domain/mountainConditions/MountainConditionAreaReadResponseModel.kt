/*
 * Groups one area's open state and message with the trails and lifts found in it.
 */
package com.lorsalix.app.domain.mountainConditions

data class MountainConditionAreaReadResponseModel(
    val name: String,
    val isOpen: Boolean,
    val isGatedTerrain: Boolean,
    val openMessage: String,
    val trails: List<MountainConditionTrailReadResponseModel>,
    val lifts: List<MountainConditionLiftReadResponseModel>
)
