/*
 * Describes one trail: its name, whether it is open now and today, whether it is groomed, and its
 * difficulty.
 */
package com.lorsalix.app.domain.mountainConditions

data class MountainConditionTrailReadResponseModel(
    val name: String,
    val isOpen: Boolean,
    val isOpenToday: Boolean,
    val isGroomed: Boolean,
    val difficulty: MountainConditionTrailDifficulty
)
