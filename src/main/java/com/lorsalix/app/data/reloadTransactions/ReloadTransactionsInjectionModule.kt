/*
 * Registers the reload transaction repository, remote data source and Retrofit API as Koin
 * singletons, with the API built from the token-authenticated network client.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsRepository
import org.koin.dsl.module

val reloadTransactionsModule = module {
    single<ReloadTransactionsRepository> { ReloadTransactionsRepositoryImpl(get()) }
    single { ReloadTransactionsRemoteDataSource(get()) }
    single { tokenAuthNetworkClient.create(ReloadTransactionsApi::class.java) }
}
