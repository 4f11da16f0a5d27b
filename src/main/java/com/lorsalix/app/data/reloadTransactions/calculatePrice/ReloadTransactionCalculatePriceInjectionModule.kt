/*
 * Registers the Koin definitions for price calculation, chaining the repository to the remote data
 * source and then to the Retrofit API. Each is a single, built once when first requested, so
 * declaration order does not matter.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceRepository
import org.koin.dsl.module

val reloadTransactionCalculatePriceModule = module {
    single<ReloadTransactionCalculatePriceRepository> {
        ReloadTransactionCalculatePriceRepositoryImpl(
            remoteDataSource = get<ReloadTransactionCalculatePriceRemoteDataSource>()
        )
    }
    single<ReloadTransactionCalculatePriceRemoteDataSource> {
        ReloadTransactionCalculatePriceRemoteDataSource(
            reloadTransactionCalculatePriceApi = get<ReloadTransactionCalculatePriceApi>()
        )
    }
    single<ReloadTransactionCalculatePriceApi> {
        // Retrofit builds the API implementation from the shared token-auth client.
        tokenAuthNetworkClient.create(ReloadTransactionCalculatePriceApi::class.java)
    }
}
