/*
 * Registers with Koin a factory that builds a new price calculation use case on each injection.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

import org.koin.dsl.module

val reloadTransactionCalculatePriceModule = module {

    // Use Case
    factory { ReloadTransactionCalculatePriceReadUseCase(get()) }

}
