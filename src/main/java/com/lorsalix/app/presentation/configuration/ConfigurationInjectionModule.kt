/*
 * Registers with Koin a ConfigurationViewModel factory, resolving its configuration read use case
 * from the container.
 */
package com.lorsalix.app.presentation.configuration

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val configurationModule: Module = module {
    viewModel {
        ConfigurationViewModel(
            configurationReadUseCase = get()
        )
    }
}
