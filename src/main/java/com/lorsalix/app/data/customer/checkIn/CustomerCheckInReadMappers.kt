/*
 * Converts check-in response DTOs into domain models. The top-level response maps each household,
 * and each household maps its waivers, options and QR codes through the matching overload. Most
 * fields are copied unchanged. Rental QR codes are the exception: they are sorted into RentFast,
 * RB, RentProcessing or Unknown by the start of their value string.
 */
package com.lorsalix.app.data.customer.checkIn

import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdChildLessonQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdOptionsReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdQrCodesTypeReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdWaiversReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel

/**
 * Prefixes are matched ignoring case, and each one's length is dropped from the value to get the
 * trailing form number or ipCode.
 */
private const val RENTFAST = "RENTFAST"
private const val RB = "RB"
private const val RENTPROCESSING = "RENTPROCESSING"

/**
 * isPreArrivalComplete is copied as is, and household is converted through its own toModel
 * overload.
 */
fun CustomerCheckInReadResponseDto.toModel(): CustomerCheckInReadResponseModel {
    return CustomerCheckInReadResponseModel(
        isPreArrivalComplete = isPreArrivalComplete,
        household = household.toModel(),
    )
}

/**
 * Keeps the order and the size, so an empty list maps to an empty list.
 */
fun List<CustomerCheckInHouseholdReadResponseDto>.toModel(): List<CustomerCheckInHouseholdReadResponseModel> {
    return this.map { dto ->
        dto.toModel()
    }
}

/**
 * Each nested part goes through its own toModel overload.
 */
fun CustomerCheckInHouseholdReadResponseDto.toModel(): CustomerCheckInHouseholdReadResponseModel {
    return CustomerCheckInHouseholdReadResponseModel(
        isPreArrivalComplete = isPreArrivalComplete,
        ipCode = ipCode,
        waivers = waivers.toModel(),
        childRegistration = childRegistration.toModel(),
        rentalProfile = rentalProfile.toModel(),
        photo = photo.toModel(),
        qrCodes = qrCodes.toModel()
    )
}

/**
 * Both lists are passed by reference, so no copy is made and the model shares the DTO's list
 * instances.
 */
fun CustomerCheckInHouseholdWaiversReadResponseDto.toModel(): CustomerCheckInHouseholdWaiversReadResponseModel {
    return CustomerCheckInHouseholdWaiversReadResponseModel(
        signed = signed,
        missing = missing
    )
}

/**
 * The two flags are copied one to one.
 */
fun CustomerCheckInHouseholdOptionsReadResponseDto.toModel(): CustomerCheckInHouseholdOptionsReadResponseModel {
    return CustomerCheckInHouseholdOptionsReadResponseModel(
        isAcquired = isAcquired,
        isRequired = isRequired
    )
}

/**
 * childLesson maps as a single object, while each rental goes through the prefix classification
 * below, keeping list order.
 */
fun CustomerCheckInHouseholdQrCodesTypeReadResponseDto.toModel(): CustomerCheckInHouseholdQrCodesTypeReadResponseModel {
    return CustomerCheckInHouseholdQrCodesTypeReadResponseModel(
        childLesson = childLesson.toModel(),
        rentals = rentals.map { it.toModel() }
    )
}

/**
 * Every field is copied without change or validation.
 */
fun CustomerCheckInHouseholdChildLessonQrCodesReadResponseDto.toModel(): CustomerCheckInHouseholdChildLessonQrCodesReadResponseModel {
    return CustomerCheckInHouseholdChildLessonQrCodesReadResponseModel(
        missingWaivers = missingWaivers,
        value = value,
        nextArrivalAt = nextArrivalAt,
    )
}

fun CustomerCheckInHouseholdRentalQrCodesReadResponseDto.toModel(): CustomerCheckInHouseholdRentalQrCodesReadResponseModel {
    // The first matching prefix picks the subtype. None of the three prefixes begins another, so
    // their order does not change the result. A value matching none becomes Unknown, which carries
    // no form number or ipCode.
    return when {
        // The form number is the text after the prefix, e.g. "RENTFAST42" gives "42".
        value.startWithIgnoreCase(RENTFAST) -> CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentFast(
            voucherId = voucherId,
            promptsResponseState = promptsResponseState,
            value = value!!,
            arrivalDate = arrivalDate,
            formNumber = value.drop(RENTFAST.length)
        )
        // Likewise "RB7" maps to RB with ipCode "7".
        value.startWithIgnoreCase(RB) -> CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RB(
            voucherId = voucherId,
            promptsResponseState = promptsResponseState,
            value = value!!,
            arrivalDate = arrivalDate,
            ipCode = value.drop(RB.length)
        )
        // Reached only when the value starts with neither RENTFAST nor RB, in any case; e.g.
        // "RentProcessing9" gives formNumber "9". The value!! calls in the prefixed branches
        // cannot throw, because a null value makes startWithIgnoreCase return false and falls
        // through to Unknown. A value equal to a prefix alone gives an empty form number.
        value.startWithIgnoreCase(RENTPROCESSING) -> CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentProcessing(
            voucherId = voucherId,
            promptsResponseState = promptsResponseState,
            value = value!!,
            arrivalDate = arrivalDate,
            formNumber = value.drop(RENTPROCESSING.length)
        )
        else -> CustomerCheckInHouseholdRentalQrCodesReadResponseModel.Unknown(
            voucherId = voucherId,
            promptsResponseState = promptsResponseState,
            value = value,
            arrivalDate = arrivalDate,
        )
    }
}

/**
 * A null receiver yields false instead of throwing; any non-null string whose start equals the
 * prefix, ignoring case, yields true.
 */
private fun String?.startWithIgnoreCase(prefix: String): Boolean = this?.startsWith(prefix = prefix, ignoreCase = true) ?: false
