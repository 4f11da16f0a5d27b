/*
 * Registers Koin factories for the QR code screens' view models, with dependencies resolved from
 * the container by get(). QrCodesGroupsViewModel gets its QrCodesViewModel this way, while
 * RentalQrCodeListViewModel receives both of its view models from the caller.
 */
package com.lorsalix.app.presentation.qrCodes

import com.lorsalix.app.presentation.qrCodes.qrCodeGroups.QrCodesGroupsViewModel
import com.lorsalix.app.presentation.qrCodes.rentals.RentalQrCodeListViewModel
import com.lorsalix.app.presentation.qrCodes.rentals.TakeScreenshotViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val qrCodesModule = module {
    viewModel {
        QrCodesGroupsViewModel(
            customerViewModel = get(),
            featureFlagsViewModel = get(),
            qrCodesViewModel = get()
        )
    }

    viewModel {
        QrCodesViewModel(
            customerOrdersReadUseCase = get(),
            customerReadUseCase = get(),
            checkInReadUseCase = get(),
            seasonReadUseCase = get()
        )
    }

    viewModel {
        TakeScreenshotViewModel()
    }

    // Both view models come as injection parameters, taken by position in this order, so the
    // caller must pass a QrCodesViewModel and then a TakeScreenshotViewModel.
    viewModel { (qrCodesViewModel: QrCodesViewModel, takeScreenshotViewModel: TakeScreenshotViewModel) ->
        RentalQrCodeListViewModel(
            takeScreenshotViewModel,
            stringRepository = get(),
            qrCodesViewModel
        )
    }
}
