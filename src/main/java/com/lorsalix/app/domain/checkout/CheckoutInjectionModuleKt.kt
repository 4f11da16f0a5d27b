/*
 * Binds CheckoutState to one shared CheckoutStateImpl instance in Koin.
 */
package com.lorsalix.app.domain.checkout

import org.koin.dsl.module

val checkoutModule = module {
    single<CheckoutState> { CheckoutStateImpl() }
}
