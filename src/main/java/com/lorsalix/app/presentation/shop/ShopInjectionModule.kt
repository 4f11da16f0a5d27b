/*
 * Tells Koin how to build ShopViewModel by resolving each dependency from the container and
 * passing them to its constructor.
 */
package com.lorsalix.app.presentation.shop

import com.lorsalix.app.domain.prefetch.PrefetchManager
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadUseCase
import com.lorsalix.app.presentation.configuration.ConfigurationViewModel
import com.lorsalix.app.presentation.customer.CustomerViewModel
import com.lorsalix.app.presentation.featureFlags.FeatureFlagsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val shopModule = module {
    // A viewModel definition makes Koin create the instance as an Android ViewModel, tied to the
    // scope of whatever requests it.
    viewModel<ShopViewModel> {
        val purchaseContentReadUseCase = get<PurchaseContentReadUseCase>()
        // Each get throws at creation time if its type has no definition in a loaded module, so
        // these view models must be registered elsewhere.
        val customerViewModel = get<CustomerViewModel>()
        val featureFlagsViewModel = get<FeatureFlagsViewModel>()
        val configurationViewModel = get<ConfigurationViewModel>()
        val prefetchManager = get<PrefetchManager>()

        // The arguments are positional, so their order must match ShopViewModel's constructor.
        ShopViewModel(purchaseContentReadUseCase, customerViewModel, featureFlagsViewModel, configurationViewModel, prefetchManager)
    }
}
