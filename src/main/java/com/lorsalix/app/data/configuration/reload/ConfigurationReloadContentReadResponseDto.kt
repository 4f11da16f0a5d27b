/*
 * Moshi envelope for the reload response. Its nullable Content field becomes a null model.
 */
package com.lorsalix.app.data.configuration.reload

import com.squareup.moshi.Json

data class ConfigurationReloadContentReadResponseDto(
        @Json(name = "Content") val content: ConfigurationReloadReadResponseDto?
)
