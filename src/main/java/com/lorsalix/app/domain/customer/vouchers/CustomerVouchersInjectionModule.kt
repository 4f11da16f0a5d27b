/*
 * Registers a Koin factory that builds a new voucher read use case on each request and resolves
 * its repository from the graph.
 */
package com.lorsalix.app.domain.customer.vouchers

import org.koin.dsl.module

val customerVouchersModule = module {
    factory {
        CustomerVouchersReadUseCase(
            customerVouchersRepository = get()
        )
    }
}
