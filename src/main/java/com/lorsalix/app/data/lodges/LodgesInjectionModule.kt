/*
 * Registers Koin singletons for the lodge data chain, with the API built by the
 * token-authenticated client and each get() resolved by type.
 */
package com.lorsalix.app.data.lodges

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.lodges.LodgesRepository
import org.koin.dsl.module

val lodgesModule = module{
    single<LodgesRepository> { LodgesRepositoryImpl(get()) }
    single{LodgesRemoteDataSource(get())}
    single<LodgesApi> { tokenAuthNetworkClient.create(LodgesApi::class.java) }

}
