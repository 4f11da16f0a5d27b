/*
 * Declares a Koin module that supplies the temperature and units view models; three of them
 * receive PreferencesLocalDataStore resolved from Koin, so some loaded module must define it.
 */
package com.lorsalix.app.presentation.tempAndUnits

import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.presentation.tempAndUnits.view.TempAndUnitsViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val tempAndUnitsModule = module {

  viewModel { TempAndUnitsViewModel() }

  viewModel {
    TempAndUnitsViewViewModel(get<PreferencesLocalDataStore>())
  }

  viewModel {
    SystemOfLengthViewModel(get<PreferencesLocalDataStore>())
  }

  viewModel {
    SystemOfTemperatureViewModel(get<PreferencesLocalDataStore>())
  }

}
