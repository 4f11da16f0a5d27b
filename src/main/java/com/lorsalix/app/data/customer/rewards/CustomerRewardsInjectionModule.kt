/*
 * Registers Koin singletons for two rewards chains: each repository receives a remote data source,
 * which receives an API object created by the shared token-authenticated network client. The main
 * rewards repository also receives a local cache. Every other binding is resolved by type through
 * get().
 */
package com.lorsalix.app.data.customer.rewards

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.customer.rewards.missing.CustomerRewardsMissingApi
import com.lorsalix.app.data.customer.rewards.missing.CustomerRewardsMissingRemoteDataSource
import com.lorsalix.app.data.customer.rewards.missing.CustomerRewardsMissingRepositoryImpl
import com.lorsalix.app.domain.customer.rewards.CustomerRewardsRepository
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardsMissingRepository
import org.koin.dsl.module

val customerRewardsModule = module {

    // Koin resolves get() by type when the singleton is first requested, so the data sources below
    // only need to be registered somewhere in this module.
    single<CustomerRewardsRepository> {
        CustomerRewardsRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }

    single { CustomerRewardsRemoteDataSource(customerRewardsApi = get()) }

    single { CustomerRewardsLocalDataSource() }

    // Created once on first use, then reused for every later lookup.
    single {
        tokenAuthNetworkClient.create(CustomerRewardsApi::class.java)
    }

    single<CustomerRewardsMissingRepository> {
        CustomerRewardsMissingRepositoryImpl(
            remoteDataSource = get(),
        )
    }

    single { CustomerRewardsMissingRemoteDataSource(customerRewardsMissingApi = get()) }

    single {
        tokenAuthNetworkClient.create(CustomerRewardsMissingApi::class.java)
    }
}
