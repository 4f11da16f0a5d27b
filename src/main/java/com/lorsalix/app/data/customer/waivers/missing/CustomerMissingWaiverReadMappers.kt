/*
 * Converts each response DTO into a domain model, copying both codes unchanged and keeping list
 * order.
 */
package com.lorsalix.app.data.customer.waivers.missing

import com.lorsalix.app.domain.customer.waivers.missing.CustomerMissingWaiverReadResponseModel

fun List<CustomerMissingWaiverReadResponseDto>.toModel() = map {
    CustomerMissingWaiverReadResponseModel(
        ipCode = it.ipCode,
        authorizationTypeCode = it.authorizationTypeCode
    )
}
