package com.lorsalix.app.presentation.maps

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Callers must supply a SavedStateHandle as a definition parameter.
 */
val mapsModule: Module = module {
    // The saved state handle is passed in as the first definition parameter
    viewModel { (handle: SavedStateHandle) -> MapsViewModel(handle) }
}
