package com.lorsalix.app.data.customer.communications

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsRepository
import org.koin.dsl.module
import retrofit2.create

/**
 * Defines instances creation as a singletons for further injections
 * Creation specifies on how to create the instance (delegates, constructor)
 */
val customerCommunicationsModule =
    module {
        // Koin single: one shared repository, with its data source resolved by get() below.
        single<CustomerCommunicationsRepository> {
            CustomerCommunicationsRepositoryImpl(
                remoteDataSource = get()
            )
        }

        single<CustomerCommunicationsRemoteDataSource> {
            CustomerCommunicationsRemoteDataSource(
                customerCommunicationsApi = get()
            )
        }

        // Retrofit builds this API from tokenAuthNetworkClient, so that client's setup applies to
        // every communications request.
        single<CustomerCommunicationsApi> {
            tokenAuthNetworkClient.create()
        }
    }
