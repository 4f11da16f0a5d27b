/*
 * Top-level configuration payload with two option entries, read from the capitalised JSON keys
 * "DisplayCreateButton" and "DisplayPurchaseOptions".
 */
package com.lorsalix.app.data.configuration

import com.squareup.moshi.Json

data class ConfigurationReadResponseDto(
    @Json(name = "DisplayCreateButton")
    val displayCreateButton: ConfigurationOptionsReadResponseDto,
    @Json(name = "DisplayPurchaseOptions")
    val displayPurchaseOptions: ConfigurationOptionsReadResponseDto
)
