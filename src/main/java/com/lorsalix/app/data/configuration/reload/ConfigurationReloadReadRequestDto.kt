/*
 * Request holder for the optional refresh flag, which is sent as the refreshData parameter.
 */
package com.lorsalix.app.data.configuration.reload

import retrofit2.http.Query

data class ConfigurationReloadReadRequestDto(@Query("refreshData") val refresh: Boolean?)
