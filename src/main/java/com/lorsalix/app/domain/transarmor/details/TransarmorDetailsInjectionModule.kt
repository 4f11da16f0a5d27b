/*
 * Koin builds a new TransarmorDetailsReadUseCase per injection, resolving its repository through
 * get().
 */
package com.lorsalix.app.domain.transarmor.details

import org.koin.dsl.module

val transarmorDetailsModule = module {

    factory { TransarmorDetailsReadUseCase(get()) }

}
