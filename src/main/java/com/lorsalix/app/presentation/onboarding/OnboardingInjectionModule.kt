/*
 * Registers a Koin module that builds OnboardingViewModel and takes its preferences data store
 * from the graph.
 */
package com.lorsalix.app.presentation.onboarding

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboardingModule = module {
  viewModel {
    OnboardingViewModel(
      preferencesLocalDataStore = get()
    )
  }
}
