/*
 * Declares the Koin module that builds GeofenceViewModel through Koin's viewModel factory, getting
 * its read and update use cases and a SeasonsViewModel from the container.
 */
package com.lorsalix.app.presentation.geofence

import com.lorsalix.app.domain.geofence.GeofenceReadUseCase
import com.lorsalix.app.domain.geofence.GeofenceUpdateUseCase
import com.lorsalix.app.presentation.seasons.SeasonsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val geofenceModule = module {

    viewModel {
        GeofenceViewModel(
            get<GeofenceReadUseCase>(),
            get<GeofenceUpdateUseCase>(),
            get<SeasonsViewModel>(),
        )
    }

}
