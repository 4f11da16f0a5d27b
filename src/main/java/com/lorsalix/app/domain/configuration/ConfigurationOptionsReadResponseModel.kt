/*
 * Holds one configuration flag together with a message string.
 */
package com.lorsalix.app.domain.configuration

data class ConfigurationOptionsReadResponseModel(
    val value: Boolean,
    val message: String
)
