/*
 * Registers a Koin factory that builds a new feature-flag read use case on each resolution.
 */
package com.lorsalix.app.domain.featureFlags

import org.koin.dsl.module

val featureFlagsModule = module {
    factory { FeatureFlagsReadUseCase(get()) }
}
