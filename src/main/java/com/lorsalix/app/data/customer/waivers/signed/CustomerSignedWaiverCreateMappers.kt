/*
 * Builds the request DTO from the domain model, copying ipCode, authorizationTypeCode and
 * authorizationProfileText unchanged.
 */
package com.lorsalix.app.data.customer.waivers.signed

import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverCreateRequestModel

fun CustomerSignedWaiverCreateRequestModel.toDto() = CustomerSignedWaiverCreateRequestDto(
    ipCode = ipCode,
    authorizationTypeCode = authorizationTypeCode,
    authorizationProfileText = authorizationProfileText
)
