/*
 * Koin module that supplies BaseLiftWaitViewModel, resolving its single dependency through get().
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val baseLiftWaitModule = module {
    viewModel { BaseLiftWaitViewModel(get()) }
}
