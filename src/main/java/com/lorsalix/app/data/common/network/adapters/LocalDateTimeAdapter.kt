/*
 * Lets Moshi read and write LocalDateTime as ISO local date-time text, with no zone or offset;
 * text that does not match makes parse throw.
 */
package com.lorsalix.app.data.common.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 *  This class is used to adapt LocalDateTime with Json.
 **/
class LocalDateTimeAdapter {
    @ToJson
    fun toJson(input: LocalDateTime): String = input.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @FromJson
    fun fromJson(input: String): LocalDateTime =
        LocalDateTime.from(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(input))
}
