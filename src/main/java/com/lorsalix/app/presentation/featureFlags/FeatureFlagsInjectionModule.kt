/*
 * Registers a Koin view-model definition that gets the feature-flag read use case from the
 * container and passes it to FeatureFlagsViewModel.
 */
package com.lorsalix.app.presentation.featureFlags

import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureFlagsModule = module {

    viewModel {
        val featureFlagsReadUseCase = get<FeatureFlagsReadUseCase>()

        FeatureFlagsViewModel(featureFlagsReadUseCase)
    }
}
