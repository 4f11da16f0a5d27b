/*
 * Time helpers pinned to the America/Denver zone: current date, time and epoch values are read
 * there, and ZonedDateTime extensions convert or relabel values between Denver, UTC and the device
 * zone.
 */
package com.lorsalix.app.data.common.extentions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

val defaultZoneId: ZoneId = ZoneId.of("America/Denver")
val utcZoneId: ZoneId = ZoneId.of("Etc/UTC")
val currentZoneId: ZoneId = ZoneId.systemDefault()

fun getCurrentMstZonedInstant() = ZonedDateTime.now().toMstInstant()
fun getCurrentMstDate(): LocalDate = getCurrentMstZonedInstant().toLocalDate()
fun getCurrentMstDateTime(): LocalDateTime = getCurrentMstZonedInstant().toLocalDateTime()
fun getCurrentMstEpochMilli() = getCurrentMstZonedInstant().toInstant().toEpochMilli()
/**
 * Truncating in the Denver zone gives Denver local midnight, not UTC midnight.
 */
fun getStartOfTodayMstEpochMilli() =
    getCurrentMstZonedInstant().truncatedTo(ChronoUnit.DAYS).toInstant().toEpochMilli()

fun LocalDateTime.toMstInstant(): ZonedDateTime = atZone(defaultZoneId)
/**
 * Keeps the moment and changes the clock: 12:00 UTC becomes 05:00 or 06:00 Denver, depending on
 * daylight time.
 */
fun ZonedDateTime.toMstInstant(): ZonedDateTime = withZoneSameInstant(defaultZoneId)

fun ZonedDateTime.toCurrentTzInstant(): ZonedDateTime = withZoneSameInstant(currentZoneId)

/**
 * Keeps the clock reading and changes the moment: 12:00 UTC becomes 12:00 Denver.
 */
fun ZonedDateTime.asMstInstant(): ZonedDateTime = withZoneSameLocal(defaultZoneId)
fun ZonedDateTime.asUtcInstant(): ZonedDateTime = withZoneSameLocal(utcZoneId)

fun ZonedDateTime.isToday() = toMstInstant().toLocalDate() == getCurrentMstDate()

fun getMstZonedInstantFromEpochMilli(epochMilli: Long): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(epochMilli),
        defaultZoneId
    )
}
