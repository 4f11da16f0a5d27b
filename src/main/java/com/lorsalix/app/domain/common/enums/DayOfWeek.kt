package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

/** A forecast day; the server names it in full ("Monday"), screens show [abbreviated]. */
enum class DayOfWeek(override val value: String, val abbreviated: String) : EnumValue<String> {
    Unknown("Unknown", ""),
    Monday("Monday", "Mon"),
    Tuesday("Tuesday", "Tue"),
    Wednesday("Wednesday", "Wed"),
    Thursday("Thursday", "Thu"),
    Friday("Friday", "Fri"),
    Saturday("Saturday", "Sat"),
    Sunday("Sunday", "Sun");

    companion object : EnumCompanion<DayOfWeek>
}
