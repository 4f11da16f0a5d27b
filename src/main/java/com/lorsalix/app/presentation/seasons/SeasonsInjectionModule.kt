/*
 * Registers SeasonsViewModel with Koin, which resolves its single constructor dependency through
 * get().
 */
package com.lorsalix.app.presentation.seasons

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val seasonsModule = module {
    viewModel { SeasonsViewModel(get()) }
}
