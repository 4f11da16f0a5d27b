/*
 * Maps each app-level permission to the Android manifest permission strings it requests, plus
 * string resource ids for a label and a rationale. value and id come from the constructor and
 * satisfy EnumValueNew, and the companion implements EnumCompanion<Permission>. permissions() is
 * the list to request, and it can hold more than value, as BackgroundLocation shows. The ids run
 * from 0x0 to 0x5 with no repeats.
 */
package com.lorsalix.app.presentation.common.enums

import android.Manifest
import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew
import com.lorsalix.app.presentation.R

//region :: Permission

enum class Permission(
    override val value: String,
    override val id: Int
) : EnumValueNew {

    /**
     * Has no manifest string: value is the literal "Unknown" and permissions() is empty, so
     * requesting it asks for nothing.
     */
    Unknown("Unknown", 0x0) {
        override fun permissions(): List<String> = emptyList()
        override fun text(): Int = R.string.permission_unknown
        override fun reason(): Int = R.string.permission_unknown_reason
    },

    SystemSettings(Manifest.permission.WRITE_SETTINGS, 0x1) {
        override fun permissions(): List<String> = listOf(
            Manifest.permission.WRITE_SETTINGS
        )
        override fun text(): Int = R.string.permission_system_settings
        override fun reason(): Int = R.string.permission_system_settings_reason
    },

    FineLocation(Manifest.permission.ACCESS_FINE_LOCATION, 0x2) {
        override fun permissions(): List<String> = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        override fun text(): Int = R.string.permission_location
        override fun reason(): Int = R.string.permission_location_reason
    },

    /**
     * Shares its text and reason resources with FineLocation, so the user sees the same wording
     * for either precision.
     */
    CoarseLocation(Manifest.permission.ACCESS_COARSE_LOCATION, 0x3) {
        override fun permissions(): List<String> = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        override fun text(): Int = R.string.permission_location
        override fun reason(): Int = R.string.permission_location_reason
    },

    /**
     * Requests fine location together with background location, so permissions() holds two entries
     * while value names only the background permission.
     */
    BackgroundLocation(Manifest.permission.ACCESS_BACKGROUND_LOCATION, 0x4) {
        override fun permissions(): List<String> = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        override fun text(): Int = R.string.permission_background_location
        override fun reason(): Int = R.string.permission_background_location_reason
    },

    ExternalStorage(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0x5) {
        override fun permissions(): List<String> = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        override fun text(): Int = R.string.permission_external_storage
        override fun reason(): Int = R.string.permission_external_storage_reason
    };

    companion object : EnumCompanion<Permission>

    abstract fun permissions(): List<String>

    abstract fun text(): Int

    abstract fun reason(): Int
}

//endregion
