/*
 * Pairs an order line's customer name with the location prompt found for a rental voucher, for use
 * by the QR code factories.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import com.lorsalix.app.domain.customer.orders.CustomerOrderLineProductRentalDetailPromptsReadResponseModel

internal data class RentalProductInformation(
    val customerName: String,
    val locationInformation: CustomerOrderLineProductRentalDetailPromptsReadResponseModel.Location,
)
