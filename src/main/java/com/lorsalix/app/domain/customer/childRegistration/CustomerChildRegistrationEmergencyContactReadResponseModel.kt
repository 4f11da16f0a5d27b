/*
 * Holds one emergency contact as it is read back, as two strings: contact and phone.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationEmergencyContactReadResponseModel(
    val contact: String,
    val phone: String
)
