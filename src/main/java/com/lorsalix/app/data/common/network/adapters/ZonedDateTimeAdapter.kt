package com.lorsalix.app.data.common.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 *  This class is used to adapt ZonedDateTime format with Json.
 **/
class ZonedDateTimeAdapter {
    /**
     * Converts to an instant first, so the zone is dropped; reading back yields the same instant
     * in UTC.
     */
    @ToJson
    fun toJson(input: ZonedDateTime): String = input.format(DateTimeFormatter.ISO_INSTANT)

    // An instant carries no zone of its own, so it is read as UTC.
    @FromJson
    fun fromJson(input: String): ZonedDateTime =
        ZonedDateTime.from(DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC).parse(input))
}
