/*
 * Registers a Koin view-model factory that builds an AddCardViewModel around the CheckoutState it
 * resolves from the container.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import com.lorsalix.app.domain.checkout.CheckoutState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addCardModule = module {
    viewModel {
        val checkoutState = get<CheckoutState>()
        AddCardViewModel(checkoutState)
    }
}
