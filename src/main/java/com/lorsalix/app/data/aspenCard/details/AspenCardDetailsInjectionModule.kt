/*
 * Registers the aspen card details repository, remote data source and Retrofit API as Koin
 * singletons.
 */
package com.lorsalix.app.data.aspenCard.details

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsRepository
import org.koin.dsl.module

val aspenCardDetailsModule =
    module {
        // Koin fills each get() by the constructor's parameter type, so the order of these
        // definitions does not matter.
        single<AspenCardDetailsRepository> { AspenCardDetailsRepositoryImpl(get()) }
        single { AspenCardDetailsRemoteDataSource(get()) }
        single { tokenAuthNetworkClient.create(AspenCardDetailsApi::class.java) }
    }
