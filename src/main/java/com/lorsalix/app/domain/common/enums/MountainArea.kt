/*
 * Names the resort areas, each with a string value, a numeric id and a display text. None displays
 * as "All", so its text differs from its value.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew

/**
 * Besides Unknown (-1) and None (0), area ids run 1, 2, 4, 8, 16, 32.
 */
enum class MountainArea(override val value: String, override val id: Int) : EnumValueNew {
    Unknown("Unknown", -1) {
        override fun text() = "Unknown"
    },
    None("None", 0) {
        override fun text() = "All"
    },
    AspenMountainResort("AspenMountainResort", 1) {
        override fun text() = "Aspen Mountain Resort"
    },
    SnowmassResort("SnowmassResort", 2) {
        override fun text() = "Snowmass Resort"
    },
    ButtermilkResort("ButtermilkResort", 4) {
        override fun text() = "Buttermilk Resort"
    },
    AspenHighlandsResort("AspenHighlandsResort", 8) {
        override fun text() = "Aspen Highlands Resort"
    },
    HighlandsBowl("HighlandsBowl", 16) {
        override fun text() = "Highlands Bowl"
    },
    AspenTown("AspenTown", 32) {
        override fun text() = "Aspen Town"
    };

    /**
     * This is the human-readable label, so callers that compare or store areas should use value or
     * id instead.
     */
    abstract fun text(): String

    /**
     * Typing the companion as EnumCompanion lets extension functions declared on
     * EnumCompanion<MountainArea> be called directly on MountainArea.
     */
    companion object : EnumCompanion<MountainArea>
}
