package com.lorsalix.app.data.parking

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.parking.ParkingRepository
import org.koin.dsl.module

val parkingModule = module {
    single<ParkingRepository> { ParkingRepositoryImpl(get(), get()) }
    single { ParkingRemoteDataSource(get()) }
    single { ParkingLocalDataSource() }
    // The API is created from noAuthNetworkClient, and single keeps one shared instance for
    // the whole app.
    single { noAuthNetworkClient.create(ParkingApi::class.java) }
}
