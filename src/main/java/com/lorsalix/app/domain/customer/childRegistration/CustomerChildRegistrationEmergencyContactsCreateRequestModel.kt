/*
 * Carries emergency contacts to create: one required primary contact plus a list of alternates,
 * which may be empty.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationEmergencyContactsCreateRequestModel(
    val primary: CustomerChildRegistrationEmergencyContactCreateRequestModel,
    val alternates: List<CustomerChildRegistrationEmergencyContactCreateRequestModel>
)
