/*
 * Registers the voucher stack in Koin as single instances: the API built by the
 * token-authenticated client feeds the remote source, which the repository pairs with the local
 * cache source.
 */
package com.lorsalix.app.data.customer.vouchers

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.customer.vouchers.CustomerVouchersRepository
import org.koin.dsl.module

val customerVouchersModule = module {
    single<CustomerVouchersRepository> {
        CustomerVouchersRepositoryImpl(
            get(),
            get()
        )
    }

    single { CustomerVouchersRemoteDataSource(get()) }

    single { CustomerVouchersLocalDataSource() }

    single<CustomerVouchersApi> {
        tokenAuthNetworkClient.create(
            CustomerVouchersApi::class.java
        )
    }
}
