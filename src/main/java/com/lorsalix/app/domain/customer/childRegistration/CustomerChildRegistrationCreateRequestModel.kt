/*
 * Bundles a child registration request: an ipCode number, two permission flags, medication,
 * special condition and lodge text, plus nested allergy and emergency contact models.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationCreateRequestModel(
    val ipCode: Int,
    val hasPermissionToSkiHome: Boolean,
    val hasPermissionToTakeFieldTrip: Boolean,
    val medication: String,
    val allergy: CustomerChildRegistrationAllergyCreateRequestModel,
    val specialCondition: String,
    val lodge: String,
    val emergencyContact: CustomerChildRegistrationEmergencyContactsCreateRequestModel
)
