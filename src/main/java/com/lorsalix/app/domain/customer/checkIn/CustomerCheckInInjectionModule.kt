/*
 * Registers the check-in read use case with Koin, built fresh per injection.
 */
package com.lorsalix.app.domain.customer.checkIn

import org.koin.dsl.module

val customerCheckInModule = module {
    factory { CustomerCheckInReadUseCase(get()) }
}
