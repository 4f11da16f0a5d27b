/*
 * Holds float conversion formulas for the length and temperature systems. Feet and meters use the
 * factor 3.281, so 3.281 feet gives 1 meter.
 */
@file:JvmName("SystemOfMeasurementKt")

package com.lorsalix.app.domain.common.enums

/**
 * For example, 100 Celsius gives 212 Fahrenheit.
 */
internal fun celsiusToFahrenheit(celsius: Float) = (1.8f * celsius) + 32f

internal fun fahrenheitToCelsius(fahrenheit: Float) = (fahrenheit - 32f) * (5f / 9f)

internal fun centimetersToInches(centimeters: Float) = (centimeters / 2.54f)

internal fun inchesToCentimeters(inches: Float) = (inches * 2.54f)

internal fun feetToMeters(feet: Float) = (feet / 3.281f)

internal fun metersToFeet(meters: Float) = (meters * 3.281f)
