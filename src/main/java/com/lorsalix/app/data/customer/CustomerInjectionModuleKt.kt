/*
 * Registers the customer data-layer singletons in a Koin module; constructor arguments come from
 * get(), which Koin resolves by type from registered definitions.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.CustomerRepository
import org.koin.dsl.module

val customerModule = module {
    single<CustomerRepository> { CustomerRepositoryImpl(get(), get()) }
    single { CustomerRemoteDataSource(get()) }
    single { CustomerLocalDataSource() }
    single { tokenAuthNetworkClient.create(CustomerApi::class.java) }
}
