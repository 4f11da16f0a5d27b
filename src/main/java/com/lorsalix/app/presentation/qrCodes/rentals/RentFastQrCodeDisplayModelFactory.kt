/*
 * Turns one RentFast rental QR code into its on-screen model, or null when no matching rental
 * product or coordinates exist. The public method searches the order lines with the base-class
 * voucher lookup. The private overload then builds the header, urgent message, voucher, name, form
 * and arrival-date strings from StringRepository, and wires the gallery-save action to the
 * screenshot view model.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.flipName
import com.lorsalix.app.presentation.common.extensions.toMonthDayYear

internal class RentFastQrCodeDisplayModelFactory(
    private val takeScreenshotViewModel: TakeScreenshotViewModel,
    private val stringRepository: StringRepository,
) : RentalQrCodeDisplayModelFactoryBase() {
    /**
     * Returns the model for the first order line whose rental product carries the rental's voucher
     * id. mapNotNull runs the lookup on every line before firstOrNull picks one, so an empty list
     * or no match gives null.
     */
    fun toDisplayModelOrNull(
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentFast,
        list: List<CustomerOrderLineReadResponseModel>,
    ): QrCodeDisplayModel.RentFast? {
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
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RentFast,
    ): QrCodeDisplayModel.RentFast? {
        val location = rentalProductInformation.locationInformation.response
        val coordinates = rentalProductInformation.locationInformation.getCoordinates()
        // Coordinates gate the whole model: a matching rental whose location prompt yields null
        // coordinates is dropped, and the caller's mapNotNull leaves it out of the list.
        return if (coordinates != null) {
            QrCodeDisplayModel.RentFast(
                header = stringRepository.rentFastRentalQrCodeHeaderMessage(
                    locationName = location,
                    address = coordinates
                ),
                messageUrgent = stringRepository.rentFastRentalQrCodeUrgentMessage(location),
                voucher = stringRepository.rentalQrCodeVoucherTemplate(rental.voucherId.toString()),
                recipient = stringRepository.rentalQrCodeNameTemplate(rentalProductInformation.customerName.flipName()),
                rentalForm = stringRepository.rentalQrCodeRentalFormTemplate(rental.formNumber),
                arrivalDate = stringRepository.rentalQrCodeArrivalDateTemplate(rental.arrivalDate.toMonthDayYear.orEmpty()),
                coordinates = coordinates,
                qrValue = rental.value,
                onSaveToGalleryClick = { takeScreenshotViewModel.onSaveToPhotosClick(it) },
            )
        } else null
    }
}
