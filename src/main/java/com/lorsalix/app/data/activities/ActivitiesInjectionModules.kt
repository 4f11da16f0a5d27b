/*
 * Koin wiring for activities: one shared repository built on remote and local data sources and the
 * API.
 */
package com.lorsalix.app.data.activities

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.activities.ActivitiesRepository
import org.koin.dsl.module

/**
 * Koin creates each single lazily on first request and resolves every get() by type from these
 * definitions.
 */
val activitiesModules = module {

    // Repositories
    single<ActivitiesRepository> { ActivitiesRepositoryImpl(get(), get()) }

    // Data sources
    single { ActivitiesRemoteDataSource(get()) }
    single { ActivitiesLocalDataSource() }

    // Api
    single<ActivitiesApi> { noAuthNetworkClient.create(ActivitiesApi::class.java) }
}
