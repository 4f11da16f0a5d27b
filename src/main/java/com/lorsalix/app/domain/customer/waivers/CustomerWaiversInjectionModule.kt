/*
 * Registers the three waiver use cases with Koin as factories, so every injection builds a fresh
 * instance.
 */
package com.lorsalix.app.domain.customer.waivers

import com.lorsalix.app.domain.customer.waivers.missing.CustomerMissingWaiversReadUseCase
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverCreateUseCase
import org.koin.dsl.module

val customerWaiversModule = module {
    // Each get() resolves the use case's repository from the Koin graph.
    factory { CustomerWaiversReadUseCase(get()) }
    factory { CustomerMissingWaiversReadUseCase(get()) }
    factory { CustomerSignedWaiverCreateUseCase(get()) }
}
