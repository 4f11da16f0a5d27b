/*
 * Converts waiver detail data between the domain models and the network DTOs in both directions.
 */
package com.lorsalix.app.data.waiver.details

import com.lorsalix.app.domain.waiver.details.WaiverDetailsAuthorizationAgeReadResponseModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadRequestModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadResponseModel

/**
 * Only the type code crosses over, because the request DTO carries nothing else.
 */
fun WaiverDetailsReadRequestModel.toDto(): WaiverDetailReadRequestDto {
    return WaiverDetailReadRequestDto(authorizationTypeCode = authorizationTypeCode)
}

/**
 * The arguments are positional, so their order must match the domain model's constructor exactly.
 * The minimum and maximum ages are grouped into a nested age model. updatedAt is not passed into
 * the domain model.
 */
fun WaiverDetailReadResponseDto.toModel(): WaiverDetailsReadResponseModel {
    return WaiverDetailsReadResponseModel(
        authorizationTypeCode,
        statusCode,
        displayOrder,
        description,
        operatorId,
        authorizationTypeName,
        displayOnlineInd,
        authorizationHtml,
        comment,
        WaiverDetailsAuthorizationAgeReadResponseModel(
            minimumAuthorizationAge,
            maximumAuthorizationAge,
        ),
        overrideSecurityLevel,
        isAuthorizationRequired,
    )
}
