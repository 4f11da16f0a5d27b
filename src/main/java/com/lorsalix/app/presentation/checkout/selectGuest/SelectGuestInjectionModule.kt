/*
 * Registers a Koin view model factory that builds SelectGuestViewModel from the customer read use
 * case, the card details use case, the string repository and the checkout state, all resolved from
 * the container.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadUseCase
import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val selectGuestModule = module {
    viewModel {
        SelectGuestViewModel(
            get<CustomerReadUseCase>(),
            get<AspenCardDetailsReadUseCase>(),
            get<StringRepository>(),
            get<CheckoutState>()
        )
    }
}
