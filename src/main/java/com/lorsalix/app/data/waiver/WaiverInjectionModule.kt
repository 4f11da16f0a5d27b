/*
 * Registers the waiver details chain with Koin as singletons: the repository gets the remote data
 * source, which gets the API built from the token-auth network client.
 */
package com.lorsalix.app.data.waiver

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.waiver.details.WaiverDetailsApi
import com.lorsalix.app.data.waiver.details.WaiverDetailsRemoteDataSource
import com.lorsalix.app.data.waiver.details.WaiverDetailsRepositoryImpl
import com.lorsalix.app.domain.waiver.details.WaiverDetailsRepository
import org.koin.dsl.module

val waiverModule = module {

    // The repository is bound to its domain interface, so callers resolve WaiverDetailsRepository
    // rather than the implementation.
    single<WaiverDetailsRepository> { WaiverDetailsRepositoryImpl(get()) }
    single { WaiverDetailsRemoteDataSource(get()) }
    single { tokenAuthNetworkClient.create(WaiverDetailsApi::class.java) }
}
