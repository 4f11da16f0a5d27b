/*
 * Holds the single integer ipCode that a child registration read takes as input.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationReadRequestModel (
    val ipCode: Int
)
