/*
 * Supplies the voucher lookup shared by the rental QR code factories as member extensions, usable
 * only inside subclasses. From an order line it takes the first Rental product whose voucherID
 * equals the given id, then the first Location prompt of that product, and pairs it with the order
 * line's customer name. Any missing step yields null.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductRentalDetailPromptsReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel

internal abstract class RentalQrCodeDisplayModelFactoryBase {
    fun CustomerOrderLineReadResponseModel.getOrNullRentalProductInformationForVoucherId(
        voucherId: Long,
    ): RentalProductInformation? {
        return products
            .filterIsInstance<CustomerOrderLineProductReadResponseModel.Rental>()
            .firstOrNullForVoucherId(voucherId = voucherId)
            ?.rentalDetails
            ?.prompts
            ?.firstOrNullPromptLocation()
            ?.let { promptLocation ->
                RentalProductInformation(
                    customerName = customerName,
                    locationInformation = promptLocation,
                )
            }
    }

    /**
     * Only the first product with that voucher id counts; later duplicates are ignored.
     */
    private fun List<CustomerOrderLineProductReadResponseModel.Rental>.firstOrNullForVoucherId(
        voucherId: Long,
    ) = firstOrNull { it.rentalDetails.voucherID == voucherId }

    private fun List<CustomerOrderLineProductRentalDetailPromptsReadResponseModel>.firstOrNullPromptLocation() =
        filterIsInstance<CustomerOrderLineProductRentalDetailPromptsReadResponseModel.Location>().firstOrNull()
}
