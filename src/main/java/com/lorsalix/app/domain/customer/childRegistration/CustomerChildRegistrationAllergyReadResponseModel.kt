/*
 * Holds drug and food allergy text, matching the create model's fields.
 */
package com.lorsalix.app.domain.customer.childRegistration

data class CustomerChildRegistrationAllergyReadResponseModel(
    val drug: String,
    val food: String
)
