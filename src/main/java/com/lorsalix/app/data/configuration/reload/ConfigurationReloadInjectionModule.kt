/*
 * Koin wiring for reload configuration: the repository, the remote data source and the API are
 * each singletons. The API is built by tokenAuthNetworkClient, and each get() is resolved by type
 * from these definitions.
 */
package com.lorsalix.app.data.configuration.reload

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadRepository
import org.koin.dsl.module

val configurationReloadModule = module {

    single<ConfigurationReloadRepository> { ConfigurationReloadRepositoryImpl(get()) }
    single { ConfigurationReloadRemoteDataSource(get()) }

    single<ConfigurationReloadApi> { tokenAuthNetworkClient.create(ConfigurationReloadApi::class.java) }

}
