/*
 * Moshi shape of one flag entry, read from the capitalised Name and Enabled JSON keys.
 */
package com.lorsalix.app.data.featureFlags

import com.squareup.moshi.Json

data class FeatureFlagReadResponseDto (
    @Json(name = "Name")
    val name: String,
    @Json(name = "Enabled")
    val enabled: Boolean
)
