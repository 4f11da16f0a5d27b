package com.lorsalix.app.presentation.common.extensions

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.seasons.Season
import com.lorsalix.app.presentation.seasons.SeasonUiModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Keeps the same instant and shifts it into the device's current zone.
 */
fun ZonedDateTime.asSystemDefault(): ZonedDateTime =  this.withZoneSameInstant(ZoneId.systemDefault())

// 3:00pm 4/18/2020
val ZonedDateTime.toSlashedMonthDayYearWithTime: String
    get() = DateTimeFormatter
        .ofPattern("h:mma M/d/yyyy")
        .format(this)
        .toLowerCase(Locale.getDefault())

// MMM dd, y
val ZonedDateTime.toAbbrMonthDayYear: String
    get() = DateTimeFormatter
        .ofPattern("MMM dd, y")
        .format(this)

val ZonedDateTime.toMonthDayYear: String
    get() = DateTimeFormatter
        .ofPattern("MMM d, yyyy")
        .format(this)

/**
 * Pads the day to two digits (Apr 08, 2020), unlike the ZonedDateTime version.
 */
val LocalDateTime.toMonthDayYear: String?
    get() = DateTimeFormatter
        .ofPattern("MMM dd, yyyy")
        .format(this)

/**
 * Given an end date return [this].year + "-" + the two-digit year of [endDate]
 * If the years are the same, only display 1 year
 */
fun LocalDateTime.appendYear(endDate: LocalDateTime): String {
    val startYear = this.year
    val endYear = endDate.year
    // 2019 to 2020 gives "2019-20", and 2019 to 2019 gives "2019".
    return if(startYear == endYear) {
        startYear.toString()
    } else {
        "$startYear" + "-" + DateTimeFormatter.ofPattern("yy").format(endDate)
    }
}

/**
 * Winter is Jan 1 to Apr 30 or Nov 1 to Dec 31 of the date's own year, checked on the date after
 * toMstInstant. May through October is summer.
 */
fun ZonedDateTime.isWinter() : Boolean {
    val date = this.toMstInstant().toLocalDate()

    val firstStart = LocalDate.of(date.year , 1,1)
    val firstEnd = LocalDate.of(date.year , 4,30)

    val secondStart = LocalDate.of(date.year, 11, 1)
    val secondEnd = LocalDate.of(date.year, 12, 31)

    return when {
        (date < firstStart || date > firstEnd) && !(date < secondStart || date > secondEnd) -> {
            // req date is not in the first season but is in the second
            true
        }
        (date < firstStart || date > firstEnd) && (date < secondStart || date > secondEnd) -> {
            // not in the first nor in the second
            false
        }
        else -> true
    }
}

fun ZonedDateTime.isSummer() : Boolean {
    return !this.isWinter()
}

/**
 * Returns a [Long] representing the number of seconds between [this] and the current time.
 * If [this] is null, defaults to 0.
 */
fun LocalDateTime?.secondsElapsedFromNow() =
    this?.let {
        // Positive when this is in the past. It is measured against the current time from
        // toMstInstant, so this is read as wall time in that zone.
        ChronoUnit.SECONDS.between(
            this,
            ZonedDateTime.now()
                .toMstInstant()
                .toLocalDateTime()
        )
    } ?: 0

/**
 * Returns boolean for if, given our current time, winter season is active
 */
fun SeasonUiModel.isCurrentlyWinter(): Boolean {
    if (this.type != Season.Winter) {
        return false
    }

    val startDate = this.startDate
    val endDate = this.endDate
    // Uses the device's local time, not the toMstInstant conversion that isWinter uses. Both ends
    // are inclusive.
    val now = LocalDateTime.now()

    return now in startDate..endDate
}

fun Pair<LocalDateTime?, LocalDateTime?>.toDateRangeString(): String {
    val stringBuilder = StringBuilder()

    val startDate = this.first
    val endDate = this.second
    // Produces an empty string when the start is null or falls after the end.
    if(startDate != null && endDate == null || (startDate != null && endDate != null && startDate <= endDate)) {
        val sDayOfMonth = startDate.dayOfMonth
        val sMonth = startDate.month
        val sYear = startDate.year

        val eDayOfMonth = endDate?.dayOfMonth
        val eMonth = endDate?.month
        val eYear = endDate?.year

        val currentYear = LocalDate.now().year

        val isSameYear = (endDate != null) && (sYear == currentYear) && (sYear == eYear)
        val isOtherYear = (endDate != null) && (sYear != currentYear) && (sYear == eYear) && (sMonth == eMonth) && (sDayOfMonth != eDayOfMonth)
        val isSameMonth = (endDate != null) && (sYear == eYear) && (sMonth == eMonth)

        /* MMM d, yyyy (range: MMM d) */
        val pattern = if (isSameYear || isOtherYear || endDate == null) {
            "MMM d"
        } else {
            "MMM d, yyyy"
        }
        stringBuilder.append(DateTimeFormatter.ofPattern(pattern).format(startDate))

        if (endDate != null) {
            val sLocalDate = startDate.toLocalDate()
            val eLocalDate = endDate.toLocalDate()

            // only give a range when the two dates differ
            if(sLocalDate != eLocalDate) {
                stringBuilder.append(" - ")

                when {
                    // This is checked before isSameMonth because those ranges also match it but
                    // still need the year.
                    isOtherYear -> {
                        stringBuilder.append(DateTimeFormatter.ofPattern("d, yyyy").format(endDate))
                    }
                    isSameMonth -> {
                        stringBuilder.append(DateTimeFormatter.ofPattern("d").format(endDate))
                    }
                    else -> {
                        stringBuilder.append(DateTimeFormatter.ofPattern(pattern).format(endDate))
                    }
                }
            }
        }
    }

    return stringBuilder.toString()
}
