/*
 * Registers Koin singletons so that the repository receives both check-in data sources, and the
 * remote source receives the API that the token-auth network client creates.
 */
package com.lorsalix.app.data.customer.checkIn

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInRepository
import org.koin.dsl.module

val customerCheckInModule = module {
    // Bound to the interface type, so callers must request CustomerCheckInRepository rather than
    // the Impl class.
    single<CustomerCheckInRepository> {
        CustomerCheckInRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }

    single {
        CustomerCheckInLocalDataSource()
    }

    single {
        CustomerCheckInRemoteDataSource(
            customerCheckInApi = get()
        )
    }

    // Built once and reused by every get() for CustomerCheckInApi.
    single {
        tokenAuthNetworkClient.create(CustomerCheckInApi::class.java)
    }
}
