/*
 * Koin builds a fresh use case per lookup, injecting the repository.
 */
package com.lorsalix.app.domain.reporting.density

import org.koin.dsl.module

val densityReportingModule = module {
    factory { DensityReportingReadUseCase(get<DensityReportingRepository>()) }
}
