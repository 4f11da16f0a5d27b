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

    val value = ipCode
    // LocalDateTime.parse accepts only an ISO local date-time with no offset. Any other format
    // throws, and the whole mapping fails.
    val localLastUpdated = LocalDateTime.parse(lastUpdated).toMstInstant()
    val value1 = CustomerName(firstName, lastName, fullName)
    val value2 = email
    val value3 = authenticationId
    val value4 = loyaltyTier
    val value5 = loyaltyEligibility

    // Match by value, then by name, then fall back to the "Unknown" entry by value and by name
    val entities    = LoyaltyEligibility.values()
    // Both sides of every comparison go through the same toAlphaNumLowercase normalization. An
    // exception is thrown only when loyaltyEligibility matches no entry and no entry's value or
    // name is "Unknown".
    val customEnum = ifNull(
        ifNull(
            ifNull(
                entities.find {
                    it.value.toString().toAlphaNumLowercase() == value5.toAlphaNumLowercase()
                }) {
                entities.find {
                    it.name.toAlphaNumLowercase() == value5.toAlphaNumLowercase()
                }
            }) {
            entities.find {
                it.value.toString().toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase()
            }
        }) {
        entities.find {
            it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase()
        }
    } ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")

    val value6 = customEnum
    val value7 = reauthenticateUser
    val value8 = LocalDateTime.parse(lastLoggedIn).toMstInstant()
    val value9 = hasPassholderBenefits
    // dateOfBirth must be an ISO date (yyyy-MM-dd), or parsing throws.
    val value10 = LocalDate.parse(dateOfBirth)
    val value11 =
        ChronoUnit.YEARS.between(LocalDate.parse(dateOfBirth), LocalDate.now()).toInt()
    val value12 = hasAspenCard
    val value13 = totalDaysRemaining
    val value14 = isEligibleToReload
    val value15 = hasDirectToLift
    val value16 = hasPhoto
    val value17 = accessDetails.toModel()
    val value18 = household.toModel()

    return CustomerReadResponseModel(
        ipCode = value,
        lastUpdated = localLastUpdated,
        name = value1,
        email = value2,
        authenticationId = value3,
        loyaltyTier = value4,
        loyaltyEligibility = value6,
        reauthenticateUser = value7,
        lastLoggedIn = value8,
        hasPassholderBenefits = value9,
        dateOfBirth = value10,
        age = value11,
        hasAspenCard = value12,
        totalDaysRemaining = value13,
        isEligibleToReload = value14,
        hasDirectToLift = value15,
        hasPhoto = value16,
        accessDetails = value17,
        household = value18
    )
}

internal fun CustomerHouseholdReadResponseDto.toModel(): CustomerHouseholdReadResponseModel {

    val value = ipCode
    val value1 = CustomerName(firstName, lastName, name)
    val value3 = LocalDate.parse(dateOfBirth)
    val value4 =
        ChronoUnit.YEARS.between(LocalDate.parse(dateOfBirth), LocalDate.now()).toInt()
    val value5 = hasAspenCard
    val value6 = totalDaysRemaining
    val value7 = isEligibleToReload
    val value8 = hasDirectToLift
    val value9 = hasPhoto
    val value10 = accessDetails.toModel()

    return CustomerHouseholdReadResponseModel(
        ipCode = value,
        name = value1,
        dateOfBirth = value3,
        age = value4,
        hasAspenCard = value5,
        totalDaysRemaining = value6,
        isEligibleToReload = value7,
        hasDirectToLift = value8,
        hasPhoto = value9,
        accessDetails = value10
    )

}

/**
 * The list overloads erase to the same JVM signature, so each needs a distinct JvmName to compile.
 */
@JvmName("toModelCustomerHouseholdDto")
internal fun List<CustomerHouseholdReadResponseDto>.toModel(): List<CustomerHouseholdReadResponseModel> {
    return map {  it.toModel() }
}

internal fun CustomerHouseholdAccessDetailsReadResponseDto.toModel(): CustomerHouseholdAccessDetailsReadResponseModel {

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

    val value1 = daysRemainingThisSeason
    val value2 = daysUsedThisSeason
    val value3 = LocalDateTime.parse(startDate).toMstInstant()
    val value4 = LocalDateTime.parse(expirationDate).toMstInstant()

    return CustomerHouseholdUsageReadResponseModel(
        daysRemainingThisSeason = value1,
        daysUsedThisSeason = value2,
        startDate = value3,
        expirationDate = value4
    )

}

internal fun CustomerHouseholdFlexWeekUsageReadResponseDto.toModel(): CustomerHouseholdFlexWeekUsageReadResponseModel {

    val value1 = daysRemainingThisWeek
    val value2 = daysUsedThisWeek
    // Flex-week dates are parsed as ZonedDateTime, so these strings must carry an offset or zone.
    // Switching to LocalDateTime.parse here, or to ZonedDateTime.parse in the usage mapper, would
    // throw on the other format.
    val value3 = ZonedDateTime.parse(startDate).toMstInstant()
    val value4 = ZonedDateTime.parse(expirationDate).toMstInstant()

    return CustomerHouseholdFlexWeekUsageReadResponseModel(
        daysRemainingThisWeek = value1,
        daysUsedThisWeek = value2,
        startDate = value3,
        expirationDate = value4
    )

}
