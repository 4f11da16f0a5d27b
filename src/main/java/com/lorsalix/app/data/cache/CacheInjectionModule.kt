/*
 * Koin wiring for cache clearing: the repository gets the remote data source, which gets the
 * CacheApi that Retrofit builds on the token-authenticated network client.
 */
package com.lorsalix.app.data.cache

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.cache.CacheRepository
import org.koin.dsl.module

val cacheModule = module {
    single<CacheRepository> { CacheRepositoryImpl(get()) }
    single { CacheRemoteDataSource(get()) }
    single { tokenAuthNetworkClient.create(CacheApi::class.java) }
}
