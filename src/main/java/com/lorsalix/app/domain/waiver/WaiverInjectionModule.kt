/*
 * Koin builds a fresh use case per request, injecting the registered repository.
 */
package com.lorsalix.app.domain.waiver

import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadUseCase
import org.koin.dsl.module

val waiverModule = module {
    factory<WaiverDetailsReadUseCase> { WaiverDetailsReadUseCase(get()) }
}
