/*
 * Holds the three values the repository needs to record a customer's signed waiver.
 */
package com.lorsalix.app.domain.customer.waivers.signed

data class CustomerSignedWaiverCreateRequestModel(
        val ipCode: Int,
        val authorizationTypeCode: Int,
        val authorizationProfileText: String
)
