/*
 * Builds the display model for a RentProcessing rental from the matching order line's rental
 * product, using the same voucher lookup as the RentFast factory. Unlike that factory it carries
 * no QR value, voucher, form number or gallery-save action. It only combines a message with the
 * location and arrival date, the flipped customer name, the coordinates and an orders link.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.flipName
import com.lorsalix.app.presentation.common.extensions.toMonthDayYear

internal class RentProcessingQrCodeDisplayModelFactory(
    private val stringRepository: StringRepository,
) : RentalQrCodeDisplayModelFactoryBase() {
    /**
     * Picks the first order line whose rental product matches rental.voucherId, and returns null
     * for an empty list or no match.
     */
    fun toDisplayModelOrNull(
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentProcessing,
        list: List<CustomerOrderLineReadResponseModel>,
    ): QrCodeDisplayModel.RentProcessing? {
        return list
            .mapNotNull {
                it.getOrNullRentalProductInformationForVoucherId(
                    voucherId = rental.voucherId,
                )
            }
            .firstOrNull()
            ?.let { toDisplayModelOrNull(rentalProductInformation = it, rental = rental) }
    }

    private fun toDisplayModelOrNull(
        rentalProductInformation: RentalProductInformation,
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentProcessing,
    ): QrCodeDisplayModel.RentProcessing? {
        val location = rentalProductInformation.locationInformation.response
        val coordinates = rentalProductInformation.locationInformation.getCoordinates()
        // Without coordinates from the location prompt no model is made, so this rental drops out
        // of the caller's list.
        return if (coordinates != null) {
            QrCodeDisplayModel.RentProcessing(
                message = stringRepository.rentProcessingRentalQrCodeMessage(
                    locationName = location,
                    arrivalDate = rental.arrivalDate.toMonthDayYear.orEmpty(),
                ),
                recipient = stringRepository.rentalQrCodeNameTemplate(rentalProductInformation.customerName.flipName()),
                coordinates = coordinates,
                ordersLink = stringRepository.rentProcessingRentalQrCodeOrdersLink,
            )
        } else null
    }
}
