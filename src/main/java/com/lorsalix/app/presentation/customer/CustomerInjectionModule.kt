/*
 * Koin module that builds CustomerViewModel with a container-resolved CustomerReadUseCase.
 */
package com.lorsalix.app.presentation.customer

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerModule = module {
    viewModel { CustomerViewModel(customerReadUseCase = get()) }
}
