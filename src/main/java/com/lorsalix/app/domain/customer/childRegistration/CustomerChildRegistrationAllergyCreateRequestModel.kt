/*
 * Holds a child's drug and food allergy details as text.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationAllergyCreateRequestModel(
    val drug: String,
    val food: String
)
