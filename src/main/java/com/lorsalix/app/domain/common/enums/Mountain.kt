/*
 * Lists the mountains, each with a string value and numeric id for EnumValueNew, a display text, a
 * sort priority and an optional MountainMap placement. Unknown and All carry no map, and the get
 * extension sorts the four real mountains by priority.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew

enum class Mountain(override val value: String, override val id: Int) : EnumValueNew {
    Unknown("Unknown", -1) {
        override fun priority() = 90
        override val map: MountainMap? = null
        override fun text() = "Unknown"
    },
    All("All", 0) {
        override fun priority() = 0
        override val map: MountainMap? = null
        override fun text() = "All"
    },
    Snowmass("Snowmass", 1) {
        override fun priority() = 30
        override val map = MountainMap("c263f5a4-d0d7-11e5-89c6-bdfec2cec15d", 1.3f, .4f, 1f)
        override fun text() = "Snowmass"
    },
    AspenHighlands("Highlands", 2) {
        override fun priority() = 20
        override val map = MountainMap("580552c2-72e8-41f2-b4d9-c5cafdc5e732", 2f, .5f, 1f)
        override fun text() = "Aspen Highlands"
    },
    Buttermilk("Buttermilk", 3) {
        override fun priority() = 40
        override val map = MountainMap("580552fa-a0ec-4dd9-9da2-e6e8fdc5e732", 1.3f, .49f, 1f)
        override fun text() = "Buttermilk"
    },
    AspenMountain("Aspen", 4) {
        override fun priority() = 10
        override val map = MountainMap("0c916e58-c3c3-11e5-a9a7-a23319e32719", 2.2f, .62f, .68f,)
        override fun text() = "Aspen Mountain"
    };

    /**
     * Lower numbers sort first: Aspen Mountain 10, Highlands 20, Snowmass 30, Buttermilk 40,
     * Unknown 90, All 0.
     */
    abstract fun priority(): Int
    /**
     * Null for Unknown and All, which have no map to show.
     */
    abstract val map: MountainMap?
    abstract fun text(): String

    companion object : EnumCompanion<Mountain> {

    }
}
