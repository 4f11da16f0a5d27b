/*
 * Registers a Koin view model factory that builds ChildRegistrationViewModel, resolving its three
 * use cases from the container each time.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val childRegistrationModule = module {
    viewModel {
        ChildRegistrationViewModel(
            customerReadUseCase = get(),
            lodgesReadUseCase = get(),
            childRegistrationCreateUseCase = get()
        )
    }
}
