/*
 * Registers the authentication use cases as Koin factories; each get() resolves one constructor
 * argument from the graph.
 */
package com.lorsalix.app.domain.authentication

import org.koin.dsl.module

val authenticationModule = module {
    factory { AuthenticationReadUseCase(get()) }
    factory { LoginUseCase(get(), get()) }
    factory { LogoutUseCase(get()) }
}
