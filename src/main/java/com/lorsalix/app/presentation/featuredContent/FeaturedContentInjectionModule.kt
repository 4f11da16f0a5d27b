/*
 * Registers a Koin view-model definition that gets the featured-content read use case and builds
 * FeaturedContentViewModel with it.
 */
package com.lorsalix.app.presentation.featuredContent

import com.lorsalix.app.domain.featuredContent.FeaturedContentReadUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featuredContentModule = module {

    viewModel {
        val featuredContentReadUseCase = get<FeaturedContentReadUseCase>()

        FeaturedContentViewModel(featuredContentReadUseCase)
    }
}
