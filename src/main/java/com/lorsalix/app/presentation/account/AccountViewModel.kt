/*
 * Merges the customer, feature-flag and skier-day states held by three child view models into one
 * account state and triggers their loads together. The merged flow is started eagerly in
 * viewModelScope and holds Init until the first combined value arrives. The account is Success
 * only when every part is Success or Empty, Error when any part has failed, and Loading otherwise.
 * loadAccount passes one cache policy to all three loaders.
 */
package com.lorsalix.app.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.customer.CustomerViewModel
import com.lorsalix.app.presentation.customer.stats.skierDays.CustomerStatsSkierDaysViewModel
import com.lorsalix.app.presentation.featureFlags.FeatureFlagsViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AccountViewModel(
    private val customerViewModel: CustomerViewModel,
    private val featureFlagsViewModel: FeatureFlagsViewModel,
    private val skierDaysViewModel: CustomerStatsSkierDaysViewModel,
    private val stringRepository: StringRepository,
) : ViewModel() {

    /**
     * combine re-runs this block whenever any of the three sources emits. The success test is
     * checked before the error test. For example, customer Error with the other two Success gives
     * Error, while one source still at Init or Loading with none failed gives Loading.
     */
    private val accountState: StateFlow<ResourceState<AccountResourceStates>> = combine(
        customerViewModel.customerState,
        featureFlagsViewModel.featureFlagsState,
        skierDaysViewModel.skierDaysState,
    ) { customerState: ResourceState<CustomerReadResponseModel>,
        featureFlagsState: ResourceState<FeatureFlagsReadResponseModel>,
        skierDaysState: ResourceState<CustomerStatsSkierDaysReadResponseModel> ->
        if ((customerState is ResourceState.Success || customerState is ResourceState.Empty) &&
            (featureFlagsState is ResourceState.Success || featureFlagsState is ResourceState.Empty) &&
            (skierDaysState is ResourceState.Success || skierDaysState is ResourceState.Empty)
        ) {
            // Each part's own state, Success or Empty, is kept so the UI can tell which parts had
            // no data.
            ResourceState.Success(
                AccountResourceStates(
                    customerResourceState = customerState,
                    featureFlagsResourceState = featureFlagsState,
                    skierDaysResourceState = skierDaysState,
                )
            )
        } else if (customerState is ResourceState.Error || featureFlagsState is ResourceState.Error || skierDaysState is ResourceState.Error) {
            // The cause from the failing source is not kept; only the repository's generic message
            // is carried.
            ResourceState.Error(
                throwable = Throwable(
                    stringRepository.genericErrorMessage,
                )
            )
        } else {
            ResourceState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ResourceState.Init
    )

    fun getAccountState(): StateFlow<ResourceState<AccountResourceStates>> = accountState

    /**
     * By default each loader receives CachePolicy.Expires().
     */
    fun loadAccount(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        // The three loads are called in this order from one coroutine, which is cancelled when
        // this view model is cleared.
        viewModelScope.launch {
            customerViewModel.loadCustomer(cachePolicy)
            featureFlagsViewModel.loadFeatureFlags(cachePolicy)
            skierDaysViewModel.loadSkierDays(cachePolicy)
        }
    }
}
