/*
 * Registers the purchase content read use case with Koin's dependency container.
 */
package com.lorsalix.app.domain.purchaseContent

import org.koin.core.module.Module
import org.koin.dsl.module

val purchaseContentModule: Module = module {
    // A factory builds a new use case on each request, with get() resolving its repository from
    // the container.
    factory { PurchaseContentReadUseCase(get()) }
}
