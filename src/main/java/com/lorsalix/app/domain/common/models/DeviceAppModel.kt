/*
 * Pairs an app version string with its build details, both with fixed defaults.
 */
package com.lorsalix.app.domain.common.models

data class DeviceAppModel(
    val version: String = "3.0.1122",
    val build: DeviceAppBuildModel = DeviceAppBuildModel()
)
