/*
 * Koin module providing one shared PreferencesLocalDataStore, built by
 * PreferencesLocalDataStoreImpl from one Koin-resolved dependency.
 */
package com.lorsalix.app.data.preferences

import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import org.koin.dsl.module

val preferencesModule = module {
    single<PreferencesLocalDataStore> {
        PreferencesLocalDataStoreImpl(
            get(),
        )
    }
}
