/*
 * Holds one mountain's name, display title and two snowfall measurements for the conditions list.
 */
package com.lorsalix.app.presentation.mountains.mountainList

import com.lorsalix.app.domain.common.models.MeasurementModel

data class MountainConditionsListDisplayModels(
    val mountainName: String,
    val mountainTitle: String,

    val snowFall24Hours: MeasurementModel,
    val snowFallBase: MeasurementModel
)
