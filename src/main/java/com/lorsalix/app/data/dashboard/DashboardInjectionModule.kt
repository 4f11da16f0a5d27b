/*
 * Koin module that builds the dashboard repository from a remote source and a local cache source,
 * each registered as one shared instance. The remote source gets a Retrofit API created from a
 * shared network client.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.dashboard.DashboardRepository
import org.koin.dsl.module

val dashboardModule = module {

    single<DashboardRepository> {
        // Koin resolves both sources when the repository is first requested, so the order of the
        // definitions below does not matter.
        DashboardRepositoryImpl(
            remoteDataSource = get<DashboardRemoteDataSource>(),
            localDataSource = get<DashboardLocalDataSource>()
        )
    }

    single<DashboardRemoteDataSource> {
        DashboardRemoteDataSource(
            dashboardApi = get<DashboardApi>()
        )
    }
    single<DashboardLocalDataSource> {
        DashboardLocalDataSource()
    }

    single<DashboardApi> {
        noAuthNetworkClient.create(DashboardApi::class.java)
    }
}
