/*
 * Converts customer read DTOs into domain response models, parsing the DTOs' date strings and
 * deriving age from date of birth. The customer mapper hands off to the access-details and
 * household mappers, and access details hand off in turn to the usage mapper and the optional
 * flex-week usage mapper, so one call maps the whole tree. The mappers keep no state and build new
 * models. Any date string that fails to parse throws from the java.time parse call and aborts the
 * whole mapping.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.customer.CustomerHouseholdAccessDetailsReadResponseModel
import com.lorsalix.app.domain.customer.CustomerHouseholdFlexWeekUsageReadResponseModel
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.CustomerHouseholdUsageReadResponseModel
import com.lorsalix.app.domain.customer.CustomerName
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.LoyaltyEligibility

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal fun CustomerReadResponseDto.toModel(): CustomerReadResponseModel {

    // Match by value, then by name, then fall back to the "Unknown" entry by value and by name
    val eligibilities = LoyaltyEligibility.values()
    // Both sides of every comparison pass through toAlphaNumLowercase, so the match ignores
    // whatever that function normalises away. If even the Unknown lookups find nothing, an
    // exception is thrown instead of returning a model.
    val matchedEligibility = ifNull(
        ifNull(
            ifNull(
                eligibilities.find {
                    it.value.toString().toAlphaNumLowercase() == loyaltyEligibility.toAlphaNumLowercase()
                }) {
                eligibilities.find {
                    it.name.toAlphaNumLowercase() == loyaltyEligibility.toAlphaNumLowercase()
                }
            }) {
            eligibilities.find {
                it.value.toString().toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase()
            }
        }) {
        eligibilities.find {
            it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase()
        }
    } ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")

    // lastUpdated and lastLoggedIn must be ISO local date-times without an offset, or
    // LocalDateTime.parse throws. Age counts only completed years between the birth date and
    // today's system-clock date. Someone whose birthday is tomorrow therefore gets one year less
    // than the plain difference of the two years.
    return CustomerReadResponseModel(
        ipCode = ipCode,
        lastUpdated = LocalDateTime.parse(lastUpdated).toMstInstant(),
        name = CustomerName(firstName, lastName, fullName),
        email = email,
        authenticationId = authenticationId,
        loyaltyTier = loyaltyTier,
        loyaltyEligibility = matchedEligibility,
        reauthenticateUser = reauthenticateUser,
        lastLoggedIn = LocalDateTime.parse(lastLoggedIn).toMstInstant(),
        hasPassholderBenefits = hasPassholderBenefits,
        dateOfBirth = LocalDate.parse(dateOfBirth),
        age = ChronoUnit.YEARS.between(LocalDate.parse(dateOfBirth), LocalDate.now()).toInt(),
        hasAspenCard = hasAspenCard,
        totalDaysRemaining = totalDaysRemaining,
        isEligibleToReload = isEligibleToReload,
        hasDirectToLift = hasDirectToLift,
        hasPhoto = hasPhoto,
        accessDetails = accessDetails.toModel(),
        household = household.toModel()
    )
}

internal fun CustomerHouseholdReadResponseDto.toModel(): CustomerHouseholdReadResponseModel {

    // Household members reuse CustomerName with the DTO's name as the full name. Age is computed
    // the same way as in the customer mapper, so the result changes once the current date passes a
    // birthday.
    return CustomerHouseholdReadResponseModel(
        ipCode = ipCode,
        name = CustomerName(firstName, lastName, name),
        dateOfBirth = LocalDate.parse(dateOfBirth),
        age = ChronoUnit.YEARS.between(LocalDate.parse(dateOfBirth), LocalDate.now()).toInt(),
        hasAspenCard = hasAspenCard,
        totalDaysRemaining = totalDaysRemaining,
        isEligibleToReload = isEligibleToReload,
        hasDirectToLift = hasDirectToLift,
        hasPhoto = hasPhoto,
        accessDetails = accessDetails.toModel()
    )

}

/**
 * The JvmName is required because both List toModel extensions erase to the same JVM signature and
 * would otherwise clash.
 */
@JvmName("toModelCustomerHouseholdDto")
internal fun List<CustomerHouseholdReadResponseDto>.toModel(): List<CustomerHouseholdReadResponseModel> {
    return map {  it.toModel() }
}

internal fun CustomerHouseholdAccessDetailsReadResponseDto.toModel(): CustomerHouseholdAccessDetailsReadResponseModel {

    // A null flexWeekUsage maps to null, while usage is required and is always mapped.
    return CustomerHouseholdAccessDetailsReadResponseModel(
        description = this.description,
        usage = this.usage.toModel(),
        flexWeekUsage = this.flexWeekUsage?.toModel()
    )

}

@JvmName("toModelCustomerHouseholdAccessDetailsDto")
internal fun List<CustomerHouseholdAccessDetailsReadResponseDto>.toModel(): List<CustomerHouseholdAccessDetailsReadResponseModel> {

    return this.map { it.toModel() }

}

internal fun CustomerHouseholdUsageReadResponseDto.toModel(): CustomerHouseholdUsageReadResponseModel {

    return CustomerHouseholdUsageReadResponseModel(
        daysRemainingThisSeason = daysRemainingThisSeason,
        daysUsedThisSeason = daysUsedThisSeason,
        startDate = LocalDateTime.parse(startDate).toMstInstant(),
        expirationDate = LocalDateTime.parse(expirationDate).toMstInstant()
    )

}

internal fun CustomerHouseholdFlexWeekUsageReadResponseDto.toModel(): CustomerHouseholdFlexWeekUsageReadResponseModel {

    // Flex-week dates are parsed as ZonedDateTime, so these strings must carry an offset or zone,
    // unlike the usage dates above, which LocalDateTime parses without one.
    return CustomerHouseholdFlexWeekUsageReadResponseModel(
        daysRemainingThisWeek = daysRemainingThisWeek,
        daysUsedThisWeek = daysUsedThisWeek,
        startDate = ZonedDateTime.parse(startDate).toMstInstant(),
        expirationDate = ZonedDateTime.parse(expirationDate).toMstInstant()
    )

}
