/*
 * Drives a checkout guest-selection screen by loading aspen card details and the customer
 * household list into two private state flows and merging them into one screen state. Callers
 * start each load on its own; each launch first posts Loading, then a final Success, Empty or
 * Error. The merged state waits until both inputs settle and turns Error if either fails. Chosen
 * guests are written back to the shared CheckoutState, which also owns the timer flow exposed
 * here.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadRequestModel
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadResponseModel
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadUseCase
import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectGuestViewModel(
    private val customerReadUseCase: CustomerReadUseCase,
    private val aspenCardDetailsReadUseCase: AspenCardDetailsReadUseCase,
    private val stringRepository: StringRepository,
    val checkoutState: CheckoutState,
) : ViewModel() {

    /**
     * Fed only by loadAspenCardDetails; starts at Init until that method runs.
     */
    private val aspenCardDetailsStateFlow: MutableStateFlow<ResourceState<AspenCardDetailsReadResponseModel>> =
        MutableStateFlow(ResourceState.Init)
    /**
     * Fed only by loadCustomerDetails, either from a read or from guests already stored in
     * checkoutState.
     */
    private val householdStateFlow: MutableStateFlow<ResourceState<List<CustomerHouseholdReadResponseModel>>> =
        MutableStateFlow(ResourceState.Init)

    /**
     * This is the same flow object held by checkoutState, so any emission here is seen by every
     * other holder of that CheckoutState.
     */
    val timer: MutableStateFlow<CheckoutTimerState> = checkoutState.timerStateFlow

    /**
     * Shows Success only when the household list is Success and card details are Success or Empty.
     * An empty household list with card details ready shows Empty; any other mix that has no
     * Error stays Loading.
     */
    val selectGuestState: StateFlow<ResourceState<SelectGuestResourceStates>> =
        combine(aspenCardDetailsStateFlow, householdStateFlow) { aspenCardDetailsState, householdState ->
            when {
                (aspenCardDetailsState is ResourceState.Success || aspenCardDetailsState is ResourceState.Empty) &&
                        householdState is ResourceState.Success -> {
                    // Both input states are passed through whole, so the screen can still tell
                    // Success card details from Empty ones.
                    ResourceState.Success(
                        SelectGuestResourceStates(
                            aspenCardDetailsState,
                            householdState
                        )
                    )
                }
                // The original throwable is dropped and replaced by the generic message from
                // stringRepository.
                aspenCardDetailsState is ResourceState.Error || householdState is ResourceState.Error -> {
                    ResourceState.Error(Throwable(stringRepository.genericErrorMessage))
                }
                (aspenCardDetailsState is ResourceState.Success || aspenCardDetailsState is ResourceState.Empty) &&
                        householdState is ResourceState.Empty -> {
                    // Example: a reload sets card details to Empty, and a household read with no
                    // content gives Empty, so the screen shows Empty.
                    ResourceState.Empty
                }
                else -> {
                    // Both flows start at Init, and Eagerly sharing runs combine at once, so this
                    // branch replaces the Init initial value with Loading right after creation.
                    ResourceState.Loading
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ResourceState.Init,
        )

    fun loadAspenCardDetails(isReload: Boolean, refreshData: Boolean = false) {
        viewModelScope.launch {
            aspenCardDetailsStateFlow.emit(ResourceState.Loading)
            // For a reload the use case is never called, and refreshData has no effect.
            if (isReload) {
                // Reloads skip reading the aspen card details.
                aspenCardDetailsStateFlow.emit(ResourceState.Empty)
                return@launch
            }
            // refreshData is passed to the use case inside the request model.
            aspenCardDetailsStateFlow.emit(
                when (val result =
                    aspenCardDetailsReadUseCase.execute(AspenCardDetailsReadRequestModel(refreshData))) {
                    is Resource.Success -> {
                        ResourceState.Success(result.data)
                    }
                    is Resource.SuccessNoContent -> {
                        ResourceState.Empty
                    }
                    is Resource.SuccessEmpty -> {
                        ResourceState.Empty
                    }
                    is Resource.Error -> {
                        ResourceState.Error(result.throwable)
                    }
                    else -> {
                        // Any other Resource subtype is treated as a failure.
                        ResourceState.Error(Throwable("An unknown error occurred"))
                    }
                }
            )
        }
    }

    fun loadCustomerDetails(
        selectGuestType: SelectGuestType,
        cachePolicy: CachePolicy = CachePolicy.Expires(),
    ) {
        viewModelScope.launch {
            householdStateFlow.emit(ResourceState.Loading)
            // When reload guests were already chosen, they are reused without a read, and
            // cachePolicy is ignored. Example: two stored reload users give Success with those two
            // guests.
            if (selectGuestType == SelectGuestType.Checkout && checkoutState.reloadUsers.isNotEmpty()) {
                householdStateFlow.emit(ResourceState.Success(checkoutState.reloadUsers))
                return@launch
            }
            householdStateFlow.emit(
                when (val result = customerReadUseCase.execute(cachePolicy)) {
                    is Resource.Success -> {
                        // For a reload, the filter can leave no guests. That still emits Success
                        // with an empty list, not Empty, so the merged state becomes Success.
                        ResourceState.Success(
                            handleSuccess(
                                isReload = selectGuestType == SelectGuestType.Reload,
                                model = result.data
                            )
                        )
                    }
                    is Resource.SuccessNoContent -> {
                        ResourceState.Empty
                    }
                    is Resource.SuccessEmpty -> {
                        ResourceState.Empty
                    }
                    is Resource.Error -> {
                        ResourceState.Error(result.throwable)
                    }
                    else -> {
                        ResourceState.Error(Throwable("An unknown error occurred"))
                    }
                }
            )
        }
    }

    /**
     * Returns the full household list, or for a reload only the members marked isEligibleToReload.
     */
    private fun handleSuccess(isReload: Boolean, model: CustomerReadResponseModel) =
        if (!isReload) {
            model.household
        } else {
            model.household.filter {
                it.isEligibleToReload
            }
        }

    /**
     * Replaces only one of the two CheckoutState lists and leaves the other as it was. Stored
     * reloadUsers are what loadCustomerDetails later reuses for the Checkout type.
     */
    fun updateSelectedGuests(
        isReload: Boolean,
        selectedGuests: List<CustomerHouseholdReadResponseModel>
    ) {
        if (isReload) {
            checkoutState.reloadUsers = selectedGuests
        } else {
            checkoutState.reprintCards = selectedGuests
        }
    }

    /**
     * Resets whatever CheckoutState holds. That state is shared, so the reset reaches every holder
     * of it, not just this screen.
     */
    fun resetCheckoutState() = checkoutState.resetState()

    /**
     * Delegates the timer check to checkoutState; any timer changes arrive through the timer flow
     * above.
     */
    fun checkTimer() = checkoutState.checkTimer()
}
