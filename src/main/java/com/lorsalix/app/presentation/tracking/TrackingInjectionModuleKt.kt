/*
 * Declares a Koin module that builds TrackingViewModel, filling its six constructor arguments from
 * the Koin graph.
 */
@file:JvmName("TrackingInjectionModuleKt")

package com.lorsalix.app.presentation.tracking

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val trackingModule =
    module {
        viewModel {
            // Each get() resolves by parameter type, so every dependency must be declared in a
            // loaded module or creation fails at runtime.
            TrackingViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
