/*
 * Optional flags for data source calls, where null means the caller left the flag unset.
 */
package com.lorsalix.app.data.common.dataStore

data class DataSourceParams(
    val isAuthenticated: Boolean? = null,
    val refresh: Boolean? = null
)
