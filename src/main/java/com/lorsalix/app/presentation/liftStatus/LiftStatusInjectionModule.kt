/*
 * Registers with Koin how to build LiftStatusListViewModel.
 */
package com.lorsalix.app.presentation.liftStatus

import com.lorsalix.app.presentation.mountainDetail.MountainDetailViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val liftStatusModule = module {
    // The caller supplies the MountainDetailViewModel, and Koin resolves the other three
    // arguments.
    viewModel { (mountainDetailViewModel: MountainDetailViewModel) ->
        LiftStatusListViewModel(
            mountainDetailViewModel,
            get(),
            get(),
            get()
        )
    }
}
