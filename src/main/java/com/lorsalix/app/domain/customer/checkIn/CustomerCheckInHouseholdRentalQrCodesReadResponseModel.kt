/*
 * Models a household rental QR code read at check-in as a closed set of variants, so a `when` over
 * them is exhaustive without an else branch. All variants carry the voucher id, prompt response
 * state, value and arrival date; RentFast and RentProcessing add a form number, and RB adds an IP
 * code.
 */
package com.lorsalix.app.domain.customer.checkIn

import java.time.LocalDateTime

sealed class CustomerCheckInHouseholdRentalQrCodesReadResponseModel {
    abstract val voucherId: Long
    abstract val promptsResponseState: String
    /**
     * Nullable here, but RentFast, RB and RentProcessing override it as a non-null String, so only
     * Unknown can hold null.
     */
    abstract val value: String?
    abstract val arrivalDate: LocalDateTime

    data class Unknown(
        override val voucherId: Long,
        override val promptsResponseState: String,
        override val value: String?,
        override val arrivalDate: LocalDateTime
    ) : CustomerCheckInHouseholdRentalQrCodesReadResponseModel()

    data class RentFast(
        override val voucherId: Long,
        override val promptsResponseState: String,
        override val value: String,
        override val arrivalDate: LocalDateTime,
        val formNumber: String
    ) : CustomerCheckInHouseholdRentalQrCodesReadResponseModel()

    data class RB(
        override val voucherId: Long,
        override val promptsResponseState: String,
        override val value: String,
        override val arrivalDate: LocalDateTime,
        val ipCode: String
    ) : CustomerCheckInHouseholdRentalQrCodesReadResponseModel()

    data class RentProcessing(
        override val voucherId: Long,
        override val promptsResponseState: String,
        override val value: String,
        override val arrivalDate: LocalDateTime,
        val formNumber: String
    ) : CustomerCheckInHouseholdRentalQrCodesReadResponseModel()
}
