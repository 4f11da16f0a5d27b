package com.lorsalix.app.data.customer.childRegistration

import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationCreateRequestModel

/**
 * Needs at least one alternate contact, since alternates[0] throws IndexOutOfBoundsException on an
 * empty list. The second pair goes as empty strings when there is no second alternate.
 */
fun CustomerChildRegistrationCreateRequestModel.toDto() = CustomerChildRegistrationCreateRequestDto(
    ipCode = ipCode,
    medication = medication,
    foodAllergy = allergy.food,
    drugAllergy = allergy.drug,
    specialCondition = specialCondition,
    hasPermissionToTakeFieldTrip = hasPermissionToTakeFieldTrip,
    hasPermissionToSkiHome = hasPermissionToSkiHome,
    lodge = lodge,
    primaryEmergencyContact = emergencyContact.primary.contact,
    primaryEmergencyPhone = emergencyContact.primary.phone,
    alternateEmergencyContact1 = emergencyContact.alternates[0].contact,
    alternateEmergencyPhone1 = emergencyContact.alternates[0].phone,
    alternateEmergencyContact2 = emergencyContact.alternates.getOrNull(1)?.contact ?: "",
    alternateEmergencyPhone2 = emergencyContact.alternates.getOrNull(1)?.phone ?: ""
)
