/*
 * Registers SettingsViewModel with Koin, which resolves both constructor arguments through get().
 */
package com.lorsalix.app.presentation.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {
    viewModel {
        SettingsViewModel(get(), get())
    }
}
