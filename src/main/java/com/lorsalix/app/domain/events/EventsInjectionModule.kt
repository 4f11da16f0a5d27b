/*
 * Koin module that supplies a new EventsReadUseCase on each injection, with its repository
 * resolved by get().
 */
package com.lorsalix.app.domain.events

import org.koin.core.module.Module
import org.koin.dsl.module

val eventsModule: Module = module {
    factory {
        EventsReadUseCase(get())
    }
}
