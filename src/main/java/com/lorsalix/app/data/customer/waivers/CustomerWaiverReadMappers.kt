/*
 * Turns waiver response DTOs into domain models and the request model into its DTO. The three date
 * strings are read with LocalDateTime.parse and then passed to toMstInstant.
 */
package com.lorsalix.app.data.customer.waivers

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.customer.waivers.CustomerWaiverReadRequestModel
import com.lorsalix.app.domain.customer.waivers.CustomerWaiverReadResponseModel
import java.time.LocalDateTime

fun List<CustomerWaiverReadResponseDto>.toModel(): List<CustomerWaiverReadResponseModel> =
    this.map { it.toModel() }

fun CustomerWaiverReadResponseDto.toModel() = CustomerWaiverReadResponseModel(
    ipCode,
    profileTypeCode,
    statusCode,
    LocalDateTime.parse(effectiveAt).toMstInstant(),
    authorizationTypeCode,
    operatorId,
    LocalDateTime.parse(expiresAt).toMstInstant(),
    LocalDateTime.parse(updatedAt).toMstInstant(),
    comment,
    authorizationProfileHtml,
    referenceCode,
    signature
)

fun CustomerWaiverReadRequestModel.toDto() = CustomerWaiverReadRequestDto(refresh)
