/*
 * A Koin module that wires up the customer read use case.
 */
package com.lorsalix.app.domain.customer

import org.koin.dsl.module

val customerModule = module {
    // factory builds a new use case on every request, resolving CustomerRepository from Koin.
    factory { CustomerReadUseCase(get<CustomerRepository>()) }
}
