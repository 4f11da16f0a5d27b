/*
 * Converts between the aspen card details DTOs and domain models, copying fields one to one.
 */
package com.lorsalix.app.data.aspenCard.details

import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadRequestModel
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadResponseModel

/**
 * The arguments are positional, so their order must match the model's constructor.
 */
fun AspenCardDetailsReadResponseDto.toModel() =
    AspenCardDetailsReadResponseModel(description, headerCode, unitPrice)

fun AspenCardDetailsReadRequestModel.toDto() =
    AspenCardDetailsReadRequestDto(refresh)
