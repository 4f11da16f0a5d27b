/*
 * Lists the season kinds, each pairing a display string with a numeric id; Unknown uses -1.
 */
package com.lorsalix.app.domain.seasons

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew

enum class Season(override val value: String, override val id: Int) : EnumValueNew {
    Unknown("Unknown", -1),
    All("All", 0),
    Winter("Winter", 1),
    Summer("Summer", 2);

    companion object : EnumCompanion<Season>
}
