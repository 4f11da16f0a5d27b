/*
 * Carries one missing waiver as two integer codes from the repository.
 */
package com.lorsalix.app.domain.customer.waivers.missing

data class CustomerMissingWaiverReadResponseModel(
    val ipCode: Int,
    val authorizationTypeCode: Int
)
