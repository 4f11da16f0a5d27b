/*
 * Registers a Koin module that builds ThankYouViewModel from the CheckoutState and the
 * reload-transactions use case, both resolved from the container.
 */
package com.lorsalix.app.presentation.checkout.thankYou

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val thankYouModule = module {
    viewModel {
        ThankYouViewModel(
            checkoutState = get(),
            reloadTransactionsReadUseCase = get()
        )
    }
}
