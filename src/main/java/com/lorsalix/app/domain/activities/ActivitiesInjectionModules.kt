/*
 * Registers a factory, giving each request a new ActivitiesReadUseCase built on
 * ActivitiesRepository.
 */
package com.lorsalix.app.domain.activities

import org.koin.dsl.module

val activitiesModules = module {
    factory {
        ActivitiesReadUseCase(get<ActivitiesRepository>())
    }
}
