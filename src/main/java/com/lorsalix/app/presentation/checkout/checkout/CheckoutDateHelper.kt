/*
 * Works out the date range a reload checkout offers, counted in Denver time. The minimum is the
 * reload start at Denver midnight, or today's Denver midnight once that start has passed, and it
 * moves to tomorrow from 16:00 onward. The maximum is the earlier of the reload end (at Denver
 * midnight) and the season end. getMinDate and getMaxDate shift their bounds by the gap between
 * the Denver offset and the device's offset, while getSelectedDate falls back to the unshifted
 * minimum.
 */
package com.lorsalix.app.presentation.checkout.checkout

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CheckoutDateHelper {

    companion object {
        /**
         * A Denver local hour; from this hour on, today is no longer offered.
         */
        private const val closingHour = 16
        /**
         * Read afresh on each use, so a long-lived process sees the current day, hour and offset.
         */
        private val todayInDenver: ZonedDateTime get() = ZonedDateTime.now(ZoneId.of("America/Denver"))

        fun getMinDate(reloadCheckoutResourceStates: ReloadCheckoutResourceStates): ZonedDateTime {
            // Example: Denver at UTC-7 and the device at UTC+1 give -25200 - 3600 = -28800
            // seconds, so the bound moves eight hours earlier.
            return unalteredMinDate(reloadCheckoutResourceStates).plusSeconds(offsetDifference().toLong())
        }

        fun getMaxDate(reloadCheckoutResourceStates: ReloadCheckoutResourceStates): ZonedDateTime {
            val reloadEndDate = ZonedDateTime.of(
                    LocalDateTime.of(
                            reloadCheckoutResourceStates.reloadConfiguration.endDate.toLocalDate(),
                            LocalTime.MIDNIGHT
                    ),
                    ZoneId.of("America/Denver")
            )
            // The season end keeps its own time of day, unlike the reload end, which is cut to
            // midnight.
            val seasonEndDate = ZonedDateTime.of(
                    reloadCheckoutResourceStates.season.endDate,
                    ZoneId.of("America/Denver")
            )
            // If both ends fall on the same instant, isAfter is false and the reload end is
            // returned.
            return when {
                reloadEndDate.isAfter(seasonEndDate) -> seasonEndDate
                else -> reloadEndDate
            }.plusSeconds(offsetDifference().toLong())
        }

        fun getSelectedDate(
                startDate: ZonedDateTime?,
                reloadCheckoutResourceStates: ReloadCheckoutResourceStates
        ): ZonedDateTime =
                when (startDate) {
                    null -> unalteredMinDate(reloadCheckoutResourceStates)
                    else -> startDate
                }

        private fun offsetDifference(): Int {
            return todayInDenver.offset.totalSeconds - ZonedDateTime.now().offset.totalSeconds
        }

        private fun unalteredMinDate(reloadCheckoutResourceStates: ReloadCheckoutResourceStates): ZonedDateTime {
            var nextAvailableDate = ZonedDateTime.of(
                    LocalDateTime.of(
                            reloadCheckoutResourceStates.reloadConfiguration.startDate.toLocalDate(),
                            LocalTime.MIDNIGHT
                    ),
                    ZoneId.of("America/Denver")
            )
            // Example: start on the 10th and now the 12th at 17:30 in Denver give the 12th at
            // midnight, which moves to the 13th because 17 >= 16.
            if (todayInDenver.isAfter(nextAvailableDate)) {
                nextAvailableDate = todayInDenver
                        .truncatedTo(ChronoUnit.DAYS)
                if (todayInDenver.hour >= closingHour) {
                    nextAvailableDate = nextAvailableDate.plusDays(1)
                }
            }
            return nextAvailableDate
        }
    }
}
