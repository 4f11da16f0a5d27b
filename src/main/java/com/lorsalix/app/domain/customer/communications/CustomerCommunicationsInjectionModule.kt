/*
 * Koin module that registers both communications use cases as factories, so each injection builds
 * a new instance with its argument resolved by get().
 */
package com.lorsalix.app.domain.customer.communications

import org.koin.dsl.module

val customerCommunicationsModule = module {

    factory { CustomerCommunicationsReadUseCase(get()) }

    factory { CustomerCommunicationsUpdateUseCase(get()) }
}
