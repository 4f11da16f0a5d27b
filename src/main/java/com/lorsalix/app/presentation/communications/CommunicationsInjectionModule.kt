/*
 * Koin module declaring three view models. Each get() resolves a constructor argument by type when
 * the view model is created, so those types must be registered in a loaded module.
 */
package com.lorsalix.app.presentation.communications

import com.lorsalix.app.presentation.communications.view.CommunicationsViewViewModel
import com.lorsalix.app.presentation.communications.view.TrackingNotificationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val communicationsModule = module {
    viewModel {
        // The four get() calls fill the constructor parameters in order, each resolved by its
        // parameter type.
        CommunicationsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { CommunicationsViewViewModel() }
    viewModel { TrackingNotificationViewModel(get()) }
}
