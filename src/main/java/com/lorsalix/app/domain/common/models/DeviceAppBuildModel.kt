/*
 * Holds an app build's flavor and type, which default to a production release.
 */
package com.lorsalix.app.domain.common.models

data class DeviceAppBuildModel(
    val flavor: String = "prod",
    val type: String = "release"
)
