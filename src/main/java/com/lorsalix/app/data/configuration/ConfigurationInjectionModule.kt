/*
 * Registers the configuration layer's Koin singletons, wiring the Retrofit API into the remote
 * source and both sources into the repository.
 */
package com.lorsalix.app.data.configuration

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.configuration.ConfigurationRepository
import org.koin.dsl.module

val configurationModule = module {
    single<ConfigurationRepository> {
        // Koin resolves both arguments from the constructor's parameter types.
        ConfigurationRepositoryImpl(get(), get())
    }
    single {
        ConfigurationRemoteDataSource(get())
    }
    single {
        ConfigurationLocalDataSource()
    }
    single<ConfigurationApi> {
        noAuthNetworkClient.create(ConfigurationApi::class.java)
    }
}
