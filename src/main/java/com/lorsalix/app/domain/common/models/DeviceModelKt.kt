/*
 * Builds a plain-text description of a DeviceModel as three titled sections (device, operating
 * system, application), each followed by its values as indented key-value lines.
 */
package com.lorsalix.app.domain.common.models

/**
 * Creates shareable device description from given device model
 * */
fun DeviceModel.toExportString(): String =
    buildString {
        // Writes one field as a line of the form " - key: value" using the value's string form, so
        // appendData("sdk", 34) adds " - sdk: 34".
        fun StringBuilder.appendData(key: String, value: Any): StringBuilder =
            apply { appendLine(" - $key: $value") }

        appendLine("Device")
        appendData("manufacturer", manufacturer)
        appendData("brand", brand)
        appendData("model", model)

        // The empty line separates each section from the one before it.
        appendLine()
        appendLine("Operating System")
        appendData("version", os.version)
        appendData("release", os.release)
        appendData("sdk", os.sdk)
        appendData("previewSdk", os.previewSdk)
        appendData("codename", os.codename)
        appendData("incremental", os.incremental)
        appendData("securityPatch", os.securityPatch)

        appendLine()
        appendLine("Application")
        appendData("version", app.version)
        appendData("flavor", app.build.flavor)
        appendData("build", app.build.type)
    }
