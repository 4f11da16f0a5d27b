/*
 * Registers the mountain detail ViewModel with Koin, which resolves both constructor dependencies
 * from other modules.
 */
package com.lorsalix.app.presentation.mountainDetail

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mountainDetailModule = module(createdAtStart = false, override = false) {
    viewModel {
        MountainDetailViewModel(preferencesLocalDataStore = get(), mountainConditionsReadUseCase = get())
    }
}
