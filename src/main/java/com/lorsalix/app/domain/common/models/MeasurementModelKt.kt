package com.lorsalix.app.domain.common.models

import com.lorsalix.app.domain.common.enums.unitOfLengthDefault

/**
 * Default length [MeasurementModel]: zero in the default unit of length
 * */
val lengthMeasurementDefault = MeasurementModel(0.0F, unitOfLengthDefault)
