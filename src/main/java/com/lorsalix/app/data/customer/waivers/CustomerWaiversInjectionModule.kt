/*
 * Registers three Koin singleton chains for customer waivers, covering the general, missing and
 * signed groups. In each chain the repository gets its remote data source through get(), which in
 * turn gets an API created from tokenAuthNetworkClient.
 */
package com.lorsalix.app.data.customer.waivers

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.customer.waivers.missing.CustomerMissingWaiversApi
import com.lorsalix.app.data.customer.waivers.missing.CustomerMissingWaiversRemoteDataSource
import com.lorsalix.app.data.customer.waivers.missing.CustomerMissingWaiversRepositoryImpl
import com.lorsalix.app.data.customer.waivers.signed.CustomerSignedWaiverApi
import com.lorsalix.app.data.customer.waivers.signed.CustomerSignedWaiverRemoteDataSource
import com.lorsalix.app.data.customer.waivers.signed.CustomerSignedWaiverRepositoryImpl
import com.lorsalix.app.domain.customer.waivers.CustomerWaiversRepository
import com.lorsalix.app.domain.customer.waivers.missing.CustomerMissingWaiversRepository
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverRepository
import org.koin.dsl.module

val customerWaiversModule = module {

  // Each get() is resolved by the type the constructor expects, so removing a linked definition
  // breaks this binding only when the single is first requested.
  single<CustomerWaiversRepository> { CustomerWaiversRepositoryImpl(get()) }
  single<CustomerWaiversRemoteDataSource> { CustomerWaiversRemoteDataSource(get()) }
  // Declaring the type in single<> binds the instance to that type.
  single<CustomerWaiversApi> { tokenAuthNetworkClient.create(CustomerWaiversApi::class.java) }

  single<CustomerMissingWaiversRepository> { CustomerMissingWaiversRepositoryImpl(get()) }
  single<CustomerMissingWaiversRemoteDataSource> { CustomerMissingWaiversRemoteDataSource(get()) }
  // Built the same way as the general waivers API.
  single<CustomerMissingWaiversApi> {
    tokenAuthNetworkClient.create(
      CustomerMissingWaiversApi::class.java
    )
  }

  // The signed-waiver group follows the same repository, data source and API order.
  single<CustomerSignedWaiverRepository> { CustomerSignedWaiverRepositoryImpl(get()) }
  single<CustomerSignedWaiverRemoteDataSource> { CustomerSignedWaiverRemoteDataSource(get()) }
  single<CustomerSignedWaiverApi> { tokenAuthNetworkClient.create(CustomerSignedWaiverApi::class.java) }
}
