/*
 * Display holds the pages and Error holds a message; Hidden means an empty or not-yet-loaded
 * result.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

sealed class RentalQrCodeListViewState {
    data class Display(val qrCodeDMs: List<QrCodeDisplayModel>) : RentalQrCodeListViewState()
    data class Error(val message: String) : RentalQrCodeListViewState()
    object Hidden : RentalQrCodeListViewState()
}
