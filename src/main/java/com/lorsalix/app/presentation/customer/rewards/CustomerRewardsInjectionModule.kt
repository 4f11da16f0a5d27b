/*
 * Registers CustomerRewardsViewModel with Koin, resolving its three constructor arguments by type.
 */
package com.lorsalix.app.presentation.customer.rewards

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerRewardsModule = module {

    viewModel {
        CustomerRewardsViewModel(

            get(),
            get(),
            get(),
        )
    }
}
