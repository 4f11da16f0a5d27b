/*
 * Builds a QrCodeDisplayModel.Rb by pairing a rental with the order line whose ipCode, converted
 * to text, equals the rental's ipCode. The order line supplies the customer name, the rental
 * supplies voucher, arrival date and QR value, and StringRepository formats each field.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.flipName
import com.lorsalix.app.presentation.common.extensions.toMonthDayYear

internal class RbQrCodeDisplayModelFactory constructor(
    private val takeScreenshotViewModel: TakeScreenshotViewModel,
    private val stringRepository: StringRepository
) {

    /**
     * Returns null when the list is empty or nothing matches; with several matches, only the first
     * in list order is used.
     */
    fun toDisplayModelOrNull(
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RB,
        list: List<CustomerOrderLineReadResponseModel>
    ): QrCodeDisplayModel.Rb? =
        list
            .firstOrNull { orderLine -> orderLine.ipCode.toString() == rental.ipCode }
            ?.toDisplayModel(rental)

    private fun CustomerOrderLineReadResponseModel.toDisplayModel(
        rental: CustomerCheckInHouseholdRentalQrCodesReadResponseModel.RB
    ): QrCodeDisplayModel.Rb {

        val header = stringRepository.rbRentalQrCodeHeaderMessage

        val headerLink = stringRepository.rbRentalQrCodeHeaderLink

        val voucher = stringRepository.rentalQrCodeVoucherTemplate(rental.voucherId.toString())

        val recipient = stringRepository.rentalQrCodeNameTemplate(customerName.flipName())

        // If the date conversion gives null, the template receives an empty string instead of
        // failing.
        val arrivalDate = stringRepository.rentalQrCodeArrivalDateTemplate(rental.arrivalDate.toMonthDayYear.orEmpty())

        val qrValue = rental.value

        // Bound reference, so every model built by this factory sends saves to the same view model
        // instance.
        val onSaveToGalleryClick = takeScreenshotViewModel::onSaveToPhotosClick

        return QrCodeDisplayModel.Rb(
            header = header,
            headerLink = headerLink,
            voucher = voucher,
            recipient = recipient,
            arrivalDate = arrivalDate,
            qrValue = qrValue,
            onSaveToGalleryClick = onSaveToGalleryClick
        )
    }

}
