/*
 * Registers a Koin factory, so each injection builds a new ConfigurationReadUseCase with its
 * repository resolved by get().
 */
package com.lorsalix.app.domain.configuration

import org.koin.dsl.module

val configurationModule = module {
    factory {  ConfigurationReadUseCase(get())  }
}
