/*
 * Moshi response wrapper that maps the JSON Content field to the events list.
 */
package com.lorsalix.app.data.events

import com.squareup.moshi.Json

data class EventsReadResponseDto(
    @Json(name = "Content")
    val events: List<EventReadResponseDto>
)
