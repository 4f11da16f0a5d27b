/*
 * Registers a Koin factory for ConfigurationReloadReadUseCase, resolving its repository with
 * get().
 */
package com.lorsalix.app.domain.configuration.reload

import org.koin.dsl.module

val configurationReloadModule = module {
    factory {  ConfigurationReloadReadUseCase(get())  }
}
