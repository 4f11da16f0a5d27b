/*
 * Registers the customer orders data layer in Koin as singletons: the repository gets the remote
 * and local sources, and the remote source gets the API.
 */
package com.lorsalix.app.data.customer.orders

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.orders.CustomerOrdersRepository
import org.koin.dsl.module

val customerOrdersModule = module {
    // Each get() is resolved by its constructor parameter's type.
    single<CustomerOrdersRepository> { CustomerOrdersRepositoryImpl(get(), get()) }
    single<CustomerOrdersRemoteDataSource> { CustomerOrdersRemoteDataSource(get()) }
    single<CustomerOrdersLocalDataSource> { CustomerOrdersLocalDataSource() }
    single<CustomerOrdersApi> { tokenAuthNetworkClient.create(CustomerOrdersApi::class.java)}
}
