/*
 * Registers a Koin ViewModel definition for CustomerStatsViewModel, resolving its read use case
 * through get().
 */
package com.lorsalix.app.presentation.customer.stats

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerStatsModule = module {
    viewModel {
        CustomerStatsViewModel(
            customerStatsReadUseCase = get()
        )
    }
}
