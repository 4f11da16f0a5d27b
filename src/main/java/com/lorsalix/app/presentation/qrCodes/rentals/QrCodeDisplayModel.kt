/*
 * Sealed set of display states for rental QR screens. Rb and RentFast hold formatted text, the raw
 * QR payload and a save-to-gallery callback that takes a TakeScreenshotHandler, while
 * RentProcessing has neither.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

sealed class QrCodeDisplayModel {

    data class Rb(
        val header: String,
        val headerLink: String,
        val voucher: String,
        val recipient: String,
        val arrivalDate: String,
        val qrValue: String,
        val onSaveToGalleryClick: (TakeScreenshotHandler) -> Unit
    ) : QrCodeDisplayModel()

    data class RentFast(
        val header: String,
        val messageUrgent: String,
        val voucher: String,
        val recipient: String,
        val rentalForm: String,
        val arrivalDate: String,
        val coordinates: String,
        val qrValue: String,
        val onSaveToGalleryClick: (TakeScreenshotHandler) -> Unit
    ) : QrCodeDisplayModel()

    /**
     * Carries no QR value or save callback; coordinates may be null here, unlike the non-null
     * coordinates in RentFast.
     */
    data class RentProcessing(
        val message: String,
        val recipient: String,
        val coordinates: String?,
        val ordersLink: String
    ): QrCodeDisplayModel()

}
