/*
 * Koin module building a new CamsReadUseCase per injection, supplied with the registered
 * CamsRepository.
 */
package com.lorsalix.app.domain.cams

import org.koin.dsl.module

val camsModule = module {
    factory { CamsReadUseCase(get()) }
}
