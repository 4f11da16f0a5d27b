/*
 * Registers token singletons with Koin: the repository, a DataStore-backed local source and a
 * TokenApi built from clientAuthNetworkClient.
 */
package com.lorsalix.app.data.token

import com.lorsalix.app.data.common.network.client.clientAuthNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val tokenModule = module {
    single {
        TokenRepositoryImpl(get())
    }
    single {
        TokenLocalDataSource(androidContext())
    }
    single { clientAuthNetworkClient.create(TokenApi::class.java) }
}
