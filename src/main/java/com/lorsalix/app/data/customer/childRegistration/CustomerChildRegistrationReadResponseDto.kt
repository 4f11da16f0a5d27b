package com.lorsalix.app.data.customer.childRegistration

import com.squareup.moshi.Json

data class CustomerChildRegistrationReadResponseDto(
        @field:Json(name = "IsActive")
        val isActive: Boolean,

        @field:Json(name = "Medication")
        val medication: String,

        @field:Json(name = "FoodAllergy")
        val foodAllergy: String,

        @field:Json(name = "DrugAllergy")
        val drugAllergy: String,

        @field:Json(name = "SpecialCondition")
        val specialCondition: String,

        @field:Json(name = "PermissionToSkiHome")
        val hasPermissionToSkiHome: Boolean,

        @field:Json(name = "PermissionToTakeFieldTrip")
        val hasPermissionToTakeFieldTrip: Boolean,

        @field:Json(name = "Lodge")
        val lodge: String,

        @field:Json(name = "PrimaryEmergencyContact")
        val primaryEmergencyContact: String,

        @field:Json(name = "PrimaryEmergencyPhone")
        val primaryEmergencyPhone: String,

        @field:Json(name = "AlternateEmergencyContact1")
        val alternateEmergencyContact1: String,

        @field:Json(name = "AlternateEmergencyPhone1")
        val alternateEmergencyPhone1: String,

        @field:Json(name = "AlternateEmergencyContact2")
        val alternateEmergencyContact2: String,

        @field:Json(name = "AlternateEmergencyPhone2")
        val alternateEmergencyPhone2: String,

        @field:Json(name = "OperatorId")
        val operatorId: String,

    @field:Json(name = "UpdateDate")
    val updatedAt: String
)
