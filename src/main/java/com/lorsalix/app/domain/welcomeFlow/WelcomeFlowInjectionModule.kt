/*
 * Koin module wiring the welcome flow read use case for injection.
 */
package com.lorsalix.app.domain.welcomeFlow

import org.koin.dsl.module

val welcomeFlowModule = module {
    // A factory builds a new use case on every request, and get() resolves its repository from
    // Koin.
    factory { WelcomeFlowReadUseCase(get()) }
}
