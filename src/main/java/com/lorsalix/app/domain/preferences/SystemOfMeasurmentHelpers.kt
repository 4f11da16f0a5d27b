/*
 * Converts the length and temperature unit enums to string keys and back; each getKey result maps
 * back to the same value through the matching fromKey, and fromKey returns null for a null or
 * unrecognised key.
 */
package com.lorsalix.app.domain.preferences

import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.SystemOfTemperature

fun SystemOfLength.getKey() = when (this) {
    SystemOfLength.Imperial -> IMPERIAL_KEY
    SystemOfLength.Metric -> METRIC_KEY
}

fun SystemOfTemperature.getKey() = when (this) {
    SystemOfTemperature.Celsius -> CELSIUS_KEY
    SystemOfTemperature.Fahrenheit -> FAHRENHEIT_KEY
}

fun SystemOfLength.Companion.fromKey(key: String?) = when (key) {
    IMPERIAL_KEY -> SystemOfLength.Imperial
    METRIC_KEY -> SystemOfLength.Metric
    else -> null
}

fun SystemOfTemperature.Companion.fromKey(key: String?) = when (key) {
    CELSIUS_KEY -> SystemOfTemperature.Celsius
    FAHRENHEIT_KEY -> SystemOfTemperature.Fahrenheit
    else -> null
}

/**
 * fromKey matches these exact strings, so changing one makes any value written with the old string
 * map to null.
 */
private const val IMPERIAL_KEY = "IMPERIAL_KEY"
private const val METRIC_KEY = "METRIC_KEY"
private const val CELSIUS_KEY = "CELSIUS_KEY"
private const val FAHRENHEIT_KEY = "FAHRENHEIT_KEY"
