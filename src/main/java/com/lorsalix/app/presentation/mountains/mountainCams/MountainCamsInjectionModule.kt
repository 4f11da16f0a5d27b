/*
 * Registers a Koin view-model factory that builds MountainCamsViewModel with an injected
 * dependency.
 */
package com.lorsalix.app.presentation.mountains.mountainCams

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mountainCamsModule = module {
    viewModel {
        MountainCamsViewModel(get())
    }
}
