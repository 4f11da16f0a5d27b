/*
 * Koin module that binds the events repository to single remote and local data sources, with the
 * API built from the unauthenticated network client.
 */
package com.lorsalix.app.data.events

import com.lorsalix.app.data.common.network.client.noAuthNetworkClient
import com.lorsalix.app.domain.events.EventsRepository
import org.koin.dsl.module

val eventsModule = module {
    single<EventsRepository> { EventsRepositoryImpl(get(), get()) }
    single { EventsRemoteDataSource(get()) }
    single { EventsLocalDataSource() }
    single { noAuthNetworkClient.create(EventsApi::class.java) }
}
