package com.lorsalix.app.domain.common.models

import android.os.Build

/**
 * Provides details about phone's Operating System
 * */
data class DeviceOsModel(
    val version: String = Build.VERSION.BASE_OS.ifBlank { "N/A" },
    val release: String = Build.VERSION.RELEASE.ifBlank { "N/A" },
    val sdk: Int = Build.VERSION.SDK_INT,
    val previewSdk: Int = Build.VERSION.PREVIEW_SDK_INT,
    val codename: String = Build.VERSION.CODENAME.ifBlank { "N/A" },
    val incremental: String = Build.VERSION.INCREMENTAL.ifBlank { "N/A" },
    val securityPatch: String = Build.VERSION.SECURITY_PATCH.ifBlank { "N/A" },
)
