package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.mountainConditions.MountainConditionsRepository
import org.koin.dsl.module

/**
 * Conditions are public content, so the API is built on the client that sends no user token.
 */
val mountainConditionsModule = module {
    single<MountainConditionsRepository> {
        MountainConditionsRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get()
        )
    }
    single<MountainConditionsRemoteDataSource> {
        MountainConditionsRemoteDataSource(mountainConditionsApi = get())
    }
    single<MountainConditionsLocalDataSource> {
        MountainConditionsLocalDataSource()
    }
    single<MountainConditionsApi> {
        noAuthNetworkClient.create(MountainConditionsApi::class.java)
    }
}
