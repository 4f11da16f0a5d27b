/*
 * Holds one activity entry decoded by Moshi from JSON, with each property bound to its capitalised
 * JSON key through @Json.
 */
package com.lorsalix.app.data.activities

import com.squareup.moshi.Json

/**
 * Coordinates stay as strings and images as a list of strings, so callers must parse or check
 * them.
 */
data class ActivityReadResponseDto(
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
    val linkUrl: String,
    @Json(name = "LinkText")
    val linkText: String
)
