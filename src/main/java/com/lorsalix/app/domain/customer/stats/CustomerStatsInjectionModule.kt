/*
 * Registers the customer stats use cases with Koin so they can be injected by type.
 */
package com.lorsalix.app.domain.customer.stats

import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadUseCase
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateFromQueueUseCase
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadUseCase
import com.lorsalix.app.domain.customer.stats.tracking.queue.CustomerTrackingStatsQueueUpdateUseCase
import org.koin.dsl.module

val customerStatsModule = module {
    // factory builds a new instance on every request, and get() resolves each single constructor
    // argument by type from the Koin graph.
    factory { CustomerStatsReadUseCase(get()) }
    factory { CustomerTrackingStatsReadUseCase(get()) }
    factory { CustomerTrackingStatsCreateFromQueueUseCase(get()) }
    factory { CustomerTrackingStatsQueueUpdateUseCase(get()) }
    factory { CustomerStatsSkierDaysReadUseCase(get()) }
}
