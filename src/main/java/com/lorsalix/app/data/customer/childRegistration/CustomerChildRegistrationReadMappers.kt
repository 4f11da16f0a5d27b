/*
 * Converts between the child-registration DTOs and the domain models. The read response's flat
 * fields are regrouped into nested allergy and emergency-contact objects, and its updatedAt text
 * becomes an instant. The request model maps to a DTO that holds only ipCode.
 */
package com.lorsalix.app.data.customer.childRegistration

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationAllergyReadResponseModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationEmergencyContactReadResponseModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationEmergencyContactsReadResponseModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationReadRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationReadResponseModel
import java.time.LocalDateTime

/**
 * The alternates list always has exactly two entries, built from the numbered fields 1 and 2, even
 * when those fields hold no contact. updatedAt must be ISO local date-time text without an offset;
 * otherwise LocalDateTime.parse throws DateTimeParseException and the whole mapping fails.
 * toMstInstant then turns that wall-clock value into an instant.
 */
internal fun CustomerChildRegistrationReadResponseDto.toModel() =
    CustomerChildRegistrationReadResponseModel(
        isActive = isActive,
        hasPermissionToSkiHome = hasPermissionToSkiHome,
        hasPermissionToTakeFieldTrip = hasPermissionToTakeFieldTrip,
        medication = medication,
        allergy = CustomerChildRegistrationAllergyReadResponseModel(
            drug = drugAllergy,
            food = foodAllergy
        ),
        specialCondition = specialCondition,
        lodge = lodge,
        emergencyContact = CustomerChildRegistrationEmergencyContactsReadResponseModel(
            primary = CustomerChildRegistrationEmergencyContactReadResponseModel(
                contact = primaryEmergencyContact,
                phone = primaryEmergencyPhone
            ),
            alternates = listOf(
                CustomerChildRegistrationEmergencyContactReadResponseModel(
                    contact = alternateEmergencyContact1,
                    phone = alternateEmergencyPhone1
                ),
                CustomerChildRegistrationEmergencyContactReadResponseModel(
                    contact = alternateEmergencyContact2,
                    phone = alternateEmergencyPhone2
                )
            )
        ),
        operatorId = operatorId,
        updatedAt = LocalDateTime.parse(updatedAt).toMstInstant()
    )

/**
 * Copies ipCode into the request DTO.
 */
internal fun CustomerChildRegistrationReadRequestModel.toDto() =
    CustomerChildRegistrationReadRequestDto(
        ipCode = ipCode
    )
