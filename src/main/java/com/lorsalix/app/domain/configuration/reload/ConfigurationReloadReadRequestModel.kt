/*
 * Request passed to the reload repository; refresh stays null unless the caller sets it.
 */
package com.lorsalix.app.domain.configuration.reload

data class ConfigurationReloadReadRequestModel(
    val refresh: Boolean? = null
)
