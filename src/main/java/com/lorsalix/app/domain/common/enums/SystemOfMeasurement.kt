/*
 * Marks a unit system whose default conversion hands the model back untouched.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.domain.common.models.MeasurementModel

sealed interface SystemOfMeasurement {
    fun convertFrom(model: MeasurementModel) = model
}
