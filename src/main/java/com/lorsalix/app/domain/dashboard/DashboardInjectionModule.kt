/*
 * Koin factory: each lookup builds a new DashboardReadUseCase with its repository resolved from
 * the container.
 */
package com.lorsalix.app.domain.dashboard

import org.koin.dsl.module

val dashboardModule = module {
    factory {
        DashboardReadUseCase(dashboardRepository = get())
    }
}
