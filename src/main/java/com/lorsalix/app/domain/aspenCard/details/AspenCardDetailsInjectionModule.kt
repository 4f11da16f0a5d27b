/*
 * Registers a Koin factory, so each injection builds a new card details read use case.
 */
package com.lorsalix.app.domain.aspenCard.details

import org.koin.dsl.module

val aspenCardDetailsModule = module {
    factory { AspenCardDetailsReadUseCase(get()) }
}
