/*
 * Koin module that registers each featured-content piece as a singleton. The repository gets the
 * remote and local data sources. The remote source wraps a Retrofit API created from the client
 * with no authentication. The local source needs no dependencies.
 */
package com.lorsalix.app.data.featuredContent

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.featuredContent.FeaturedContentRepository
import org.koin.dsl.module
import retrofit2.create

val featuredContentModule = module {
    single<FeaturedContentRepository> {
        FeaturedContentRepositoryImpl(
            remoteDataSource = get<FeaturedContentRemoteDataSource>(),
            localDataSource = get<FeaturedContentLocalDataSource>()
        )
    }

    single<FeaturedContentRemoteDataSource> {
        FeaturedContentRemoteDataSource(
            featuredContentApi = get<FeaturedContentApi>()
        )
    }

    single<FeaturedContentLocalDataSource> {
        FeaturedContentLocalDataSource()
    }

    single<FeaturedContentApi> {
        noAuthNetworkClient.create<FeaturedContentApi>()
    }
}
