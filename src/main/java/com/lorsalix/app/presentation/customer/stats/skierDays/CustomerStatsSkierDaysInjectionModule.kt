/*
 * Registers a Koin ViewModel factory that gets the skier-days read use case from the container and
 * builds the ViewModel with it.
 */
package com.lorsalix.app.presentation.customer.stats.skierDays

import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerStatsSkierDaysModule = module {
    viewModel {
        val skierDaysReadUseCase: CustomerStatsSkierDaysReadUseCase = get()
        CustomerStatsSkierDaysViewModel(skierDaysReadUseCase)
    }
}
