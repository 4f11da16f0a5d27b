/*
 * Registers a Koin ViewModel factory that resolves ParkingReadUseCase from the container and
 * builds ParkingViewModel with it.
 */
package com.lorsalix.app.presentation.parking.parkingList

import com.lorsalix.app.domain.parking.ParkingReadUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val parkingModule = module {
    viewModel {
        val parkingReadUseCase: ParkingReadUseCase = get()
        ParkingViewModel(parkingReadUseCase)
    }
}
