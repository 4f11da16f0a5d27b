/*
 * Registers a Koin module that builds the two tracking-stats view models on demand, with Koin
 * resolving each constructor dependency by its type through get().
 */
package com.lorsalix.app.presentation.customer.stats.tracking

import com.lorsalix.app.presentation.customer.stats.tracking.queue.CustomerTrackingStatsQueueViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerTrackingStatsModule = module {
    viewModel {
        CustomerTrackingStatsViewModel(
            customerTrackingStatsReadUseCase = get(),
            customerTrackingStatsCreateFromQueueUseCase = get()
        )
    }

    viewModel {
        CustomerTrackingStatsQueueViewModel(
            get()
        )
    }
}
