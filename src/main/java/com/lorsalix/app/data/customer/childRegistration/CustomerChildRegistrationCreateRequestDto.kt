/*
 * Carries the request body for the child-registration POST, naming each Kotlin property's
 * capitalized JSON key through Moshi's @Json. The model's toDto mapper builds it, filling the
 * second alternate contact and phone with empty strings when only one alternate exists.
 */
package com.lorsalix.app.data.customer.childRegistration

import com.squareup.moshi.Json

/**
 * Every body field is a non-null String or Boolean, so the serialized object holds all thirteen
 * keys on each request, blanks included.
 */
data class CustomerChildRegistrationCreateRequestDto(
    // Sent as the path only; Moshi's Kotlin adapter needs a default for a transient parameter.
    @Transient
    val ipCode: Int = 0,
    @Json(name = "Medication")
    val medication: String,
    @Json(name = "FoodAllergy")
    val foodAllergy: String,
    @Json(name = "DrugAllergy")
    val drugAllergy: String,
    @Json(name = "SpecialCondition")
    val specialCondition: String,
    @Json(name = "PermissionToSkiHome")
    val hasPermissionToSkiHome: Boolean,
    @Json(name = "PermissionToTakeFieldTrip")
    val hasPermissionToTakeFieldTrip: Boolean,
    @Json(name = "Lodge")
    val lodge: String,
    @Json(name = "PrimaryEmergencyContact")
    val primaryEmergencyContact: String,
    @Json(name = "PrimaryEmergencyPhone")
    val primaryEmergencyPhone: String,
    @Json(name = "AlternateEmergencyContact1")
    val alternateEmergencyContact1: String,
    @Json(name = "AlternateEmergencyPhone1")
    val alternateEmergencyPhone1: String,
    @Json(name = "AlternateEmergencyContact2")
    val alternateEmergencyContact2: String,
    @Json(name = "AlternateEmergencyPhone2")
    val alternateEmergencyPhone2: String
)
