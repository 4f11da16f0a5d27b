/*
 * Loads a customer and that customer's rewards, then exposes one combined state for the screen.
 * loadRewards asks the shared CustomerViewModel to load the customer, then fetches rewards through
 * the use case with the same cache policy. Rewards results go into a private mutable flow.
 * rewardsState combines that flow with the customer's state: Success when both sides hold data or
 * are empty, Error if either failed, and Loading otherwise.
 */
package com.lorsalix.app.presentation.customer.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.domain.customer.rewards.CustomerRewardsReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.customer.CustomerViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CustomerRewardsViewModel(private val rewardsReadUseCase: CustomerRewardsReadUseCase,
                               private val customerViewModel: CustomerViewModel,
                               private val stringRepository: StringRepository): ViewModel() {
    /**
     * Written only by requestRewards. It starts at Init, which the combine below treats as
     * Loading.
     */
    private val rewardsStateFlow: MutableStateFlow<ResourceState<List<CustomerRewardReadResponseModel>>> = MutableStateFlow(ResourceState.Init)

    /**
     * Started eagerly, so the state is computed as soon as the view model exists. For example,
     * customer Success with rewards Loading gives Loading, and customer Error with rewards Success
     * gives Error.
     */
    val rewardsState = combine(customerViewModel.customerState, rewardsStateFlow) { customerResourceState, rewardsResourceState ->
        if ((customerResourceState is ResourceState.Success || customerResourceState is ResourceState.Empty) && (rewardsResourceState is ResourceState.Success || rewardsResourceState is ResourceState.Empty)) {
            // Both states can only be Success or Empty here, so an Empty side still counts as a
            // finished load.
            ResourceState.Success(CustomerRewardsResourceStates(customerResourceState, rewardsResourceState))
        } else {
            if (customerResourceState is ResourceState.Error || rewardsResourceState is ResourceState.Error) {
                // An error on either side takes precedence over loading. The original throwable is
                // replaced by the repository's generic message.
                ResourceState.Error(Throwable(stringRepository.genericErrorMessage))
            } else {
                ResourceState.Loading
            }
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = ResourceState.Init)

    fun loadRewards(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // The customer load starts first, and rewards are then requested with the same cache
            // policy.
            customerViewModel.loadCustomer(cachePolicy)
            requestRewards(cachePolicy)
        }
    }

    private fun requestRewards(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Marks rewards as loading before the use case runs, so the combined state shows
            // Loading unless the customer has failed.
            rewardsStateFlow.emit(ResourceState.Loading)

            val rewards = rewardsReadUseCase.execute(cachePolicy)
            // NoContent and SuccessEmpty both map to Empty. Any other Resource subtype becomes an
            // error.
            rewardsStateFlow.emit(when (rewards) {
                is Resource.Success -> ResourceState.Success(rewards.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(rewards.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occured"))
            })

            rewardsStateFlow.catch { emit(ResourceState.Error(Throwable("An unknown error occured"))) }
        }
    }
}
