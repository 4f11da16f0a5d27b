/*
 * Declares a Koin module whose factory builds a new MountainConditionsReadUseCase on each request
 * and resolves its repository from the container.
 */
@file:JvmName("MountainConditionsInjectionModuleKt")

package com.lorsalix.app.domain.mountainConditions

import org.koin.dsl.module

val mountainConditionsModule = module {
    factory { MountainConditionsReadUseCase(get<MountainConditionsRepository>()) }
}
