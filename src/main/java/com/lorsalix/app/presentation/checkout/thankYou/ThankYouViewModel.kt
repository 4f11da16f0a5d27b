/*
 * Loads one order's reload transactions for the thank-you screen and exposes them as a read-only
 * state flow. The view model also reads from and resets the injected CheckoutState.
 * loadOrderDetails moves the flow from Init to Loading, then to Error, Success or Empty depending
 * on the use case result. getHouseHoldMembers and resetCheckoutState simply delegate to
 * CheckoutState.
 */
package com.lorsalix.app.presentation.checkout.thankYou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ThankYouViewModel(
    private val checkoutState: CheckoutState,
    private val reloadTransactionsReadUseCase: ReloadTransactionsReadUseCase,
) : ViewModel() {

    /**
     * Only this class writes to the mutable flow, and the public property below exposes it
     * read-only. It holds Init until loadOrderDetails first runs.
     */
    private val orderDetailsStateFlow =
        MutableStateFlow<ResourceState<List<ReloadTransactionReadResponseModel>>>(ResourceState.Init)
    val orderDetailsState: StateFlow<ResourceState<List<ReloadTransactionReadResponseModel>>> =
        orderDetailsStateFlow

    fun loadOrderDetails(orderId: Int) {
        // refresh is always true, so the order is read from the server rather than from cache.
        val requestModel = ReloadTransactionsReadRequestModel(
            refresh = true,
            id = orderId
        )
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            orderDetailsStateFlow.emit(ResourceState.Loading)
            val result = reloadTransactionsReadUseCase.execute(requestModel)
            // For example, a Resource.Success holding two transactions becomes
            // ResourceState.Success with those same two items.
            val state = when (result) {
                is Resource.Error -> {
                    ResourceState.Error(result.throwable)
                }
                is Resource.Success -> {
                    ResourceState.Success(result.data)
                }
                else -> {
                    ResourceState.Empty
                }
            }
            orderDetailsStateFlow.emit(state)
        }
    }

    /**
     * Returns the reprintCards list held by CheckoutState rather than anything loaded by
     * loadOrderDetails.
     */
    fun getHouseHoldMembers(): List<CustomerHouseholdReadResponseModel> {
        return checkoutState.reprintCards
    }

    /**
     * After this call, getHouseHoldMembers returns whatever resetState leaves in reprintCards.
     */
    fun resetCheckoutState() {
        checkoutState.resetState()
    }
}
