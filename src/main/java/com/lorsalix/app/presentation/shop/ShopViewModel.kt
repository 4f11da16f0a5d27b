/*
 * Merges the customer, feature-flag, configuration and purchase-content states into one shop state
 * for the screen to observe, and starts the loads that fill them. Purchase content is fetched here
 * through the read use case into a private mutable flow, while the other three states come from
 * the injected view models. The combined flow starts eagerly in the view model scope from Init and
 * is recomputed whenever any of the four sources emits. Feature flags are loaded by a separate
 * call, so the shop stays Loading until the flags state is loaded or empty as well.
 */
package com.lorsalix.app.presentation.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.prefetch.PrefetchManager
import com.lorsalix.app.domain.prefetch.PrefetchableEvent
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.configuration.ConfigurationViewModel
import com.lorsalix.app.presentation.customer.CustomerViewModel
import com.lorsalix.app.presentation.featureFlags.FeatureFlagsViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShopViewModel(
    private val purchaseContentReadUseCase: PurchaseContentReadUseCase,
    private val customerViewModel: CustomerViewModel,
    private val featureFlagsViewModel: FeatureFlagsViewModel,
    private val configurationViewModel: ConfigurationViewModel,
    private val prefetchManager: PrefetchManager
): ViewModel() {

    /**
     * Private source for purchase content. It starts at Init, which the combine treats as not
     * ready, so the shop reports Loading until a request has finished.
     */
    private val purchaseContentStateFlow =
        MutableStateFlow<ResourceState<List<PurchaseContentReadResponseModel>>>(ResourceState.Init)

    // The shop is ready only once every source state is loaded or empty; otherwise the first error wins.
    val purchaseContentState: StateFlow<ResourceState<ShopResourceStates>> = combine(
        customerViewModel.customerState,
        featureFlagsViewModel.featureFlagsState,
        configurationViewModel.configurationState,
        purchaseContentStateFlow
    ) { customerState, featureFlagsState, configurationState, purchaseContentState ->

        if ((customerState is ResourceState.Success || customerState is ResourceState.Empty) &&
            (featureFlagsState is ResourceState.Success || featureFlagsState is ResourceState.Empty) &&
            (configurationState is ResourceState.Success || configurationState is ResourceState.Empty) &&
            (purchaseContentState is ResourceState.Success || purchaseContentState is ResourceState.Empty)
        ) {
            // This runs inside the combine transform, so the Shop prefetch fires on every emission
            // in which all four sources are ready, not just the first.
            prefetchManager.prefetch(PrefetchableEvent.Shop)
            ResourceState.Success(
                ShopResourceStates(
                    // Success never holds null data (T : Any), so the cast only drops the nullable type argument.
                    customerResourceState = customerState as ResourceState<CustomerReadResponseModel>,
                    featureFlagsResourceState = featureFlagsState,
                    configurationResourceState = configurationState,
                    purchaseContentResourceState = purchaseContentState
                )
            )
        } else {
            // Errors are checked in the order below, so a customer error hides the others. For
            // example, a customer Error together with a purchase-content Error yields only the
            // customer throwable. Init or Loading states with no errors map to Loading.
            when {
                customerState is ResourceState.Error -> ResourceState.Error(customerState.throwable)
                featureFlagsState is ResourceState.Error -> ResourceState.Error(featureFlagsState.throwable)
                configurationState is ResourceState.Error -> ResourceState.Error(configurationState.throwable)
                purchaseContentState is ResourceState.Error -> ResourceState.Error(purchaseContentState.throwable)
                else -> ResourceState.Loading
            }
        }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        ResourceState.Init
    )

    /**
     * The cachePolicy argument reaches only the customer load. Configuration and purchase content
     * are always requested with a default Expires policy. The purchase request is made after both
     * load calls return, and it runs in its own coroutine.
     */
    fun loadPurchaseContent(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            customerViewModel.loadCustomer(cachePolicy = cachePolicy)
            configurationViewModel.loadConfiguration(cachePolicy = CachePolicy.Expires())
            requestPurchaseContent(cachePolicy = CachePolicy.Expires())
        }
    }

    /**
     * Feature flags are loaded on their own, and the combined shop state waits for this call as
     * well as for loadPurchaseContent.
     */
    fun loadFeatureFlags(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            featureFlagsViewModel.loadFeatureFlags(cachePolicy = cachePolicy)
        }
    }

    private fun requestPurchaseContent(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Emitting Loading first takes the combined state out of Success while the request
            // runs, even when earlier content was already loaded.
            purchaseContentStateFlow.emit(ResourceState.Loading)
            val resource = purchaseContentReadUseCase.execute(cachePolicy = cachePolicy)
            // SuccessNoContent and SuccessEmpty both become Empty, which the combine accepts as
            // ready. Any other Resource subtype is turned into an Error with a generic throwable.
            val resourceState = when (resource) {
                is Resource.Success -> ResourceState.Success(data = resource.data)
                is Resource.Error -> ResourceState.Error(throwable = resource.throwable)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                else -> ResourceState.Error(throwable = Throwable("An unknown error occured"))
            }
            // The shop state changes once this result arrives, provided the other three sources
            // are already settled.
            purchaseContentStateFlow.emit(resourceState)
            purchaseContentStateFlow.catch {
                emit(ResourceState.Error(throwable = Throwable("An unknown error occured")))
            }
        }
    }
}
