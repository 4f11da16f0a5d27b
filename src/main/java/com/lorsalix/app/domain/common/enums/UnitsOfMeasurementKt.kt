/*
 * Inch is the default length unit, in line with the Imperial default system.
 */
@file:JvmName("UnitsOfMeasurementKt")

package com.lorsalix.app.domain.common.enums

val unitOfLengthDefault = UnitOfMeasurement.Inch
