/*
 * Koin module that builds a new read use case per injection, passing the repository in.
 */
package com.lorsalix.app.domain.customer.orders

import org.koin.dsl.module

val customerOrdersModule = module {
    factory { CustomerOrdersReadUseCase(get()) }
}
