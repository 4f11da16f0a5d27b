/*
 * Registers a Koin view-model factory that builds the landing view model with an injected use
 * case.
 */
package com.lorsalix.app.presentation.welcomeFlow

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val noAccountLandingModule = module {
    viewModel { NoAccountLandingViewModel(get()) }
}
