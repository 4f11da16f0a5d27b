/*
 * Describes the device, filling manufacturer, brand and model from android.os.Build when
 * constructed, with "N/A" for any blank value, plus nested OS and app details.
 */
package com.lorsalix.app.domain.common.models

import android.os.Build

data class DeviceModel(
    val manufacturer: String = Build.MANUFACTURER.takeIf { it.isNotBlank() } ?: "N/A",
    val brand: String = Build.BRAND.takeIf { it.isNotBlank() } ?: "N/A",
    val model: String = Build.MODEL.takeIf { it.isNotBlank() } ?: "N/A",
    val os: DeviceOsModel = DeviceOsModel(),
    val app: DeviceAppModel = DeviceAppModel()
)
