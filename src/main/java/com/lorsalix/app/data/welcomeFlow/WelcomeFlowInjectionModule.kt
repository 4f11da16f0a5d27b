/*
 * Koin singletons for the welcome flow: the API comes from the no-auth client and feeds the remote
 * data source, which together with the local source builds the repository.
 */
package com.lorsalix.app.data.welcomeFlow

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowRepository
import org.koin.dsl.module

val welcomeFlowModule = module {

    // The binding uses the domain interface, so callers get the implementation through
    // WelcomeFlowRepository.
    single<WelcomeFlowRepository> {
        WelcomeFlowRepositoryImpl(
            remoteDataSource = get<WelcomeFlowRemoteDataSource>(),
            localDataSource = get<WelcomeFlowLocalDataSource>()
        )
    }

    single<WelcomeFlowRemoteDataSource> {
        WelcomeFlowRemoteDataSource(welcomeFlowApi = get<WelcomeFlowApi>())
    }

    single<WelcomeFlowLocalDataSource> {
        WelcomeFlowLocalDataSource()
    }

    single<WelcomeFlowApi> {
        noAuthNetworkClient.create(WelcomeFlowApi::class.java)
    }

}
