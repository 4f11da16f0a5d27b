/*
 * Registers HomeViewModel with Koin, which resolves both of its constructor dependencies from the
 * container.
 */
package com.lorsalix.app.presentation.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val homeModule: Module = module {
    viewModel {
        // Each get() is resolved by parameter type: first DashboardReadUseCase, then
        // ReviewsHelper.
        HomeViewModel(get(), get())
    }
}
