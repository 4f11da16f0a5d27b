/*
 * Koin module registering the density repository, remote data source and API as singletons, each
 * resolving its constructor argument by type through get().
 */
package com.lorsalix.app.data.reporting.density

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.reporting.density.DensityReportingRepository
import org.koin.dsl.module

val densityReportingModule = module {
    single<DensityReportingRepository> { DensityReportingRepositoryImpl(get()) }
    single { DensityReportingRemoteDataSource(get()) }

    // Retrofit generates the API implementation from noAuthNetworkClient.
    single { noAuthNetworkClient.create(DensityReportingApi::class.java) }
}
