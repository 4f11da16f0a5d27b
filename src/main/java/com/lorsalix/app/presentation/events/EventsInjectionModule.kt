/*
 * Registers EventsViewModel with Koin, resolving its constructor argument from the container.
 */
package com.lorsalix.app.presentation.events

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eventsModule = module {

    viewModel { EventsViewModel(get()) }
}
