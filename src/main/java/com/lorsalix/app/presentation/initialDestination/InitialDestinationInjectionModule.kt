/*
 * Registers a Koin module that builds InitialDestinationViewModel on request, resolving its
 * AuthenticationReadUseCase from the Koin graph.
 */
package com.lorsalix.app.presentation.initialDestination

import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val initialDestinationModule = module {
    viewModel {
        InitialDestinationViewModel(
            authenticationReadUseCase = get<AuthenticationReadUseCase>()
        )
    }
}
