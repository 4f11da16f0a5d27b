/*
 * Registers with Koin a view-model factory that builds AboutViewModel with no dependencies.
 */
package com.lorsalix.app.presentation.about

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutModule = module {
    viewModel {
        AboutViewModel()
    }
}
