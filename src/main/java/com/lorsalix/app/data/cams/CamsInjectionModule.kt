/*
 * Koin module that wires the cams repository to its remote and local sources and to the Retrofit
 * API.
 */
package com.lorsalix.app.data.cams

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.cams.CamsRepository
import org.koin.dsl.module

/**
 * Each single is created once, lazily. get() resolves the other definitions by type, so their
 * order here does not matter.
 */
val camsModule = module {
    single<CamsRepository> {
        CamsRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get()
        )
    }
    single<CamsRemoteDataSource> {
        CamsRemoteDataSource(camsApi = get())
    }
    single<CamsLocalDataSource> {
        CamsLocalDataSource()
    }
    // Built on the token-authenticated client, so calls carry its auth handling.
    single<CamsApi> {
        tokenAuthNetworkClient.create(CamsApi::class.java)
    }
}
