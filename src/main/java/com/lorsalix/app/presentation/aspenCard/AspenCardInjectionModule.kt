/*
 * Koin module supplying AspenCardViewModel, each of its five constructor arguments resolved by
 * type.
 */
package com.lorsalix.app.presentation.aspenCard

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aspenCardModule = module {
    viewModel {
        AspenCardViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
