/*
 * Fixed durations stored as seconds; for example, EightHours is 28800.
 */
package com.lorsalix.app.domain.common.enums

enum class TimePeriod(val inSeconds: Long) {
    FifteenMinutes(60L * 15L),
    ThirtyMinutes(60L * 30L),
    OneHour(3600L),
    EightHours(60L * 60L * 8L),
    OneDay(60L * 60L * 24L),
    OneWeek(60L * 60L * 24L * 7L)
}
