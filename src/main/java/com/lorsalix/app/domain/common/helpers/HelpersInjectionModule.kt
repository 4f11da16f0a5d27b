/*
 * Registers ReviewsHelper as a Koin factory, so each injection builds a new one.
 */
package com.lorsalix.app.domain.common.helpers

import org.koin.dsl.module

val helpersModule = module {
    factory {
        ReviewsHelper(
            preferencesLocalDataStore = get()
        )
    }
}
