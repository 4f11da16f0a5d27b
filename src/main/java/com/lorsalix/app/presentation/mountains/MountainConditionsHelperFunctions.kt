/*
 * Turns a mountain condition read response into a list display model, converting its snow values
 * into the given system of length.
 */
package com.lorsalix.app.presentation.mountains

import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.presentation.mountains.mountainList.MountainConditionsListDisplayModels

/**
 * Argument order must match the display model's constructor: name, text, then the 24-hour snow
 * value and the base value, both passed through systemOfLength.convertFrom.
 */
fun MountainConditionReadResponseModel.toDisplayModel(systemOfLength: SystemOfLength): MountainConditionsListDisplayModels {
    return MountainConditionsListDisplayModels(
        this.mountain.name,
        this.mountain.text(),
        systemOfLength.convertFrom(this.snowReport.hours24),
        systemOfLength.convertFrom(this.snowReport.base)
    )
}
