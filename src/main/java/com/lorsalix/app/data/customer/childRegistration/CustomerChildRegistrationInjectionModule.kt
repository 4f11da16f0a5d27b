/*
 * Registers Koin singletons for child registration: the repository implementation receives the
 * remote data source, which receives an API built from tokenAuthNetworkClient, so all three
 * resolve as one shared chain.
 */
package com.lorsalix.app.data.customer.childRegistration

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationRepository
import org.koin.dsl.module
import retrofit2.create

val customerChildRegistrationModule = module {
    single<CustomerChildRegistrationRepository> {
        CustomerChildRegistrationRepositoryImpl(
            remoteDataSource = get()
        )
    }
    single {
        CustomerChildRegistrationRemoteDataSource(
            customerChildRegistrationApi = get()
        )
    }
    // Retrofit's reified create() generates the API implementation from the interface type
    // inferred here.
    single<CustomerChildRegistrationApi> { tokenAuthNetworkClient.create() }
}
