/*
 * Registers the read and create use cases with Koin as factories, so each injection builds a new
 * instance.
 */
package com.lorsalix.app.domain.customer.childRegistration

import org.koin.core.module.Module
import org.koin.dsl.module

val customerChildRegistrationModule: Module = module {
    factory { CustomerChildRegistrationReadUseCase(get()) }
    factory { CustomerChildRegistrationCreateUseCase(get()) }
}
