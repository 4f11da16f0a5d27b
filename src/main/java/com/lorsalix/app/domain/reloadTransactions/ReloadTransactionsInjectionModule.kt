/*
 * Registers the three reload-transaction use cases in Koin as factories, so every injection builds
 * a fresh instance.
 */
package com.lorsalix.app.domain.reloadTransactions

import org.koin.dsl.module

val reloadTransactionsModule = module {
    factory { ReloadTransactionsReadUseCase(get()) }
    factory { ReloadTransactionsCreateUseCase(get(), get()) }
    factory { ReloadTransactionUpdateUseCase(get(), get()) }
}
