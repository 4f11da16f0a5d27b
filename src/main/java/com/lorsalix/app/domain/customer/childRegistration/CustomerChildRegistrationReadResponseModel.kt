/*
 * Holds one child registration as it is read back: permission flags, free-text fields, nested
 * allergy and emergency-contact models, an operator id and a zoned update time.
 */
package com.lorsalix.app.domain.customer.childRegistration

import java.time.ZonedDateTime

data class CustomerChildRegistrationReadResponseModel(
    val isActive: Boolean,
    val hasPermissionToSkiHome: Boolean,
    val hasPermissionToTakeFieldTrip: Boolean,
    val medication: String,
    val allergy: CustomerChildRegistrationAllergyReadResponseModel,
    val specialCondition: String,
    val lodge: String,
    val emergencyContact: CustomerChildRegistrationEmergencyContactsReadResponseModel,
    val operatorId: String,
    val updatedAt: ZonedDateTime
)
