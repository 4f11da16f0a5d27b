/*
 * Registers the seasons data layer with Koin as singletons. The repository gets the remote and
 * local sources, the remote source gets the API, and the API is created from noAuthNetworkClient.
 * Each definition resolves when first requested, so its order in the block does not matter.
 */
package com.lorsalix.app.data.seasons

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.seasons.SeasonsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

internal val seasonsModule: Module = module {
  single<SeasonsRepository> {
    SeasonsRepositoryImpl(
      remoteDataSource = get<SeasonsRemoteDataSource>(),
      localDataSource = get<SeasonsLocalDataSource>()
    )
  }

  single<SeasonsRemoteDataSource> {
    SeasonsRemoteDataSource(
      seasonsApi = get<SeasonsApi>()
    )
  }

  single<SeasonsLocalDataSource> { SeasonsLocalDataSource() }

  single<SeasonsApi> { noAuthNetworkClient.create(SeasonsApi::class.java) }
}
