/*
 * Registers the purchase-content layer with Koin as singletons: the repository gets the remote and
 * local sources, and the remote source gets the Retrofit API.
 */
package com.lorsalix.app.data.purchaseContent

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.purchaseContent.PurchaseContentRepository
import org.koin.dsl.module

val purchaseContentModule =
    module {
        single<PurchaseContentRepository> {
            PurchaseContentRepositoryImpl(
                remoteDataSource = get(),
                localDataSource = get(),
            )
        }
        single {
            PurchaseContentRemoteDataSource(
                purchaseContentApi = get(),
            )
        }
        single { PurchaseContentLocalDataSource() }
        // The API is created once from noAuthNetworkClient and shared by every remote-source call.
        single { noAuthNetworkClient.create(PurchaseContentApi::class.java) }
    }
