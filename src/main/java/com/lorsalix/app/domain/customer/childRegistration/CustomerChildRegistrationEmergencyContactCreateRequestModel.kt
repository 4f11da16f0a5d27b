/*
 * Pairs one emergency contact with a phone number stored as text.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationEmergencyContactCreateRequestModel(
    val contact: String,
    val phone: String
)
