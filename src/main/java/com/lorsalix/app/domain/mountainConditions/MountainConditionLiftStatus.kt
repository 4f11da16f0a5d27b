/*
 * Lists lift states, each exposing its string form as value to meet the EnumValue interface.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class MountainConditionLiftStatus(override val value: String): EnumValue<String> {
    Unknown("Unknown"),
    Open("Open"),
    Closed("Closed"),
    /**
     * The semicolon ends the constant list so the companion can follow.
     */
    OnHold("OnHold");
    companion object: EnumCompanion<MountainConditionLiftStatus>
}
