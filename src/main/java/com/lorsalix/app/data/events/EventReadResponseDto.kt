/*
 * Moshi decodes one event JSON object into this, matching each capitalised JSON name to a field.
 * Coordinates and dates stay raw strings that the mappers parse. Only link, dates, recurrence and
 * occurrence are declared nullable.
 */
package com.lorsalix.app.data.events

import com.squareup.moshi.Json

data class EventReadResponseDto(
    @Json(name = "ActivityEventType")
    val activityEventType: Int,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Featured")
    val isFeatured: Boolean,
    @Json(name = "Location")
    val location: String,
    @Json(name = "DisplayTime")
    val displayTime: String,
    @Json(name = "Description")
    val description: String,
    @Json(name = "Address")
    val address: String,
    @Json(name = "Latitude")
    val latitude: String,
    @Json(name = "Longitude")
    val longitude: String,
    @Json(name = "Images")
    val images: List<String>,
    @Json(name = "LinkUrl")
    val linkUrl: String?,
    @Json(name = "LinkText")
    val linkText: String?,
    @Json(name = "StartDate")
    val startDate: String?,
    @Json(name = "EndDate")
    val endDate: String?,
    @Json(name = "IsRecurring")
    val isRecurring: Boolean?,
    @Json(name = "Occurrence")
    val occurrence: String?,
    @Json(name = "RecurringEventValidTo")
    val recurringEventValidTo: String?
)
