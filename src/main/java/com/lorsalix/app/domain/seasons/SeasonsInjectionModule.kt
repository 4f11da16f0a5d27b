/*
 * Koin builds a new CurrentSeasonReadUseCase per request and injects its SeasonsRepository.
 */
package com.lorsalix.app.domain.seasons

import org.koin.dsl.module

val seasonsModule = module {
    factory {
        CurrentSeasonReadUseCase(
            get()
        )
    }
}
