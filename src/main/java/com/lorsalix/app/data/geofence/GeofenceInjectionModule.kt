/*
 * Registers single Koin instances of the geofence repository, whose constructor argument Koin
 * resolves, and of the local data source.
 */
package com.lorsalix.app.data.geofence

import com.lorsalix.app.domain.geofence.GeofenceRepository
import org.koin.dsl.module

val geofenceModule = module {

    single<GeofenceRepository> { GeofenceRepositoryImpl(get()) }

    single { GeofenceLocalDataSource() }

}
