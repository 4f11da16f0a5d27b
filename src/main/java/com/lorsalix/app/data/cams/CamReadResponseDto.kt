/*
 * Moshi shape of one cam entry, mapping the capitalised JSON keys to Kotlin properties. All fields
 * are raw strings, parsed later by the mappers.
 */
package com.lorsalix.app.data.cams

import com.squareup.moshi.Json

data class CamReadResponseDto(
    @Json(name = "Title") val title: String,
    @Json(name = "Subtitle") val subtitle: String,
    @Json(name = "CamImage") val image: String,
    @Json(name = "CamStatus") val status: String, // CamStatus
    @Json(name = "CamOfflineImage") val offlineImage: String,
    @Json(name = "CamUrl") val url: String,
)
