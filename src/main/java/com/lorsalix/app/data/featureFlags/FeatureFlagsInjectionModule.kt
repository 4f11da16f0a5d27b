/*
 * Koin module that registers the feature-flag stack as singletons. The repository gets its three
 * dependencies resolved by type, the remote source gets both API interfaces, and each API is
 * created from its own network client.
 */
package com.lorsalix.app.data.featureFlags

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.featureFlags.FeatureFlagsRepository
import org.koin.dsl.module

val featureFlagsModule = module {
    single<FeatureFlagsRepository> {
        FeatureFlagsRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    single {
        FeatureFlagsRemoteDataSource(
            get(),
            get()
        )
    }

    single {
        FeatureFlagsLocalDataSource()
    }

    single<FeatureFlagsApi> {
        tokenAuthNetworkClient.create(
            FeatureFlagsApi::class.java
        )
    }

    // The public variant uses the client without authentication, so the remote source can read
    // flags while signed out.
    single<FeatureFlagsPublicApi> {
        noAuthNetworkClient.create(
            FeatureFlagsPublicApi::class.java
        )
    }
}
