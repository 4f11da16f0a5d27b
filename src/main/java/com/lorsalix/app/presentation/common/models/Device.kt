/*
 * Holds device and app details as display strings, built from Build fields, a string resource and
 * the package manager. Missing values become empty strings rather than nulls.
 */
package com.lorsalix.app.presentation.common.models

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

import com.lorsalix.app.presentation.R

import java.util.Locale

data class Device(
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val appVersion: String
) {
    /**
     * Blank parts are dropped, so an empty manufacturer gives just the model with no leading
     * space.
     */
    val name: String = listOf(manufacturer, model).filter { it.isNotBlank() }.joinToString(" ")

    companion object {
        fun getInfo(context: Context): Device = Device(
            manufacturer = Build.MANUFACTURER?.toUpperCase(Locale.getDefault()) ?: "",
            model = getModel() ?: "",
            osVersion = Build.VERSION.RELEASE?.let { version ->
                context.getString(R.string.android_os_version, version)
            } ?: "",
            appVersion = getAppVersion(context) ?: ""
        )

        // Strips the raw manufacturer from the start of the model, which is case-sensitive; e.g.
        // manufacturer "Acme" and model "AcmeX1" give "X1", so name reads "ACME X1".
        private fun getModel(): String? {
            val manufacturer: String? = Build.MANUFACTURER
            val model: String? = Build.MODEL
            val cleanedModel = manufacturer?.let { model?.removePrefix(it) }
            return cleanedModel ?: model
        }

        // Any failure, including a missing package, yields null, which getInfo turns into an empty
        // appVersion.
        private fun getAppVersion(context: Context): String? = try {
            val packageName = context.packageName
            val pi: PackageInfo? = context.packageManager?.getPackageInfo(packageName, 0)
            pi?.versionName
        } catch (t: Throwable) {
            null
        }
    }
}
