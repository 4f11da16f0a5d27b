/*
 * Mirrors the create request when reading: one primary contact and a list of alternate contacts.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationEmergencyContactsReadResponseModel(
    val primary: CustomerChildRegistrationEmergencyContactReadResponseModel,
    val alternates: List<CustomerChildRegistrationEmergencyContactReadResponseModel>
)
