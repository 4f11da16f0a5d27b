/*
 * Koin module that builds the mountain conditions and mountain list view models, resolving each
 * get() argument from the Koin container.
 */
package com.lorsalix.app.presentation.mountains

import com.lorsalix.app.presentation.mountains.mountainList.MountainConditionsListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mountainsModule = module {
    viewModel { MountainConditionsViewModel(get(), get()) }
    viewModel { MountainConditionsListViewModel(get()) }

}
