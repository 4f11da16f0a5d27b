/*
 * Koin module that builds AuthenticationViewModel, resolving its use case through get().
 */
package com.lorsalix.app.presentation.authentication

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authenticationModule = module {
    viewModel {
        AuthenticationViewModel(
            get()
        )
    }
}
