/*
 * Registers both geofence use cases with Koin as factories, each given the resolved repository.
 */
package com.lorsalix.app.domain.geofence

import org.koin.dsl.module

val geofenceModule = module {
    factory { GeofenceReadUseCase(repository = get()) }
    factory { GeofenceUpdateUseCase(repository = get()) }
}
