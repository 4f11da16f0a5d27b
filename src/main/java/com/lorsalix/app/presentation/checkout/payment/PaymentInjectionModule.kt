/*
 * Registers with Koin a PaymentViewModel factory whose checkout state and preferences store come
 * from get().
 */
package com.lorsalix.app.presentation.checkout.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentModule = module {
    viewModel {
        PaymentViewModel(
            checkoutState = get(),
            preferencesLocalDataStore = get()
        )
    }
}
