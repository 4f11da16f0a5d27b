/*
 * Loads the customer's orders as soon as the view model is created and publishes the result as a
 * screen state, alongside a loading flag and one-shot navigation signals. loadCustomerOrders first
 * turns loading on, then reads the orders through the use case, maps the Resource to a
 * CustomerOrderListViewStates value and finally turns loading off. Observers therefore see the
 * spinner for the span of the read. The shared view model is passed on to every item view model
 * built from a successful result.
 */
package com.lorsalix.app.presentation.customer.orders.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrdersReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.emit
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.customer.orders.CustomerOrderSharedViewModel
import com.lorsalix.app.presentation.customer.orders.list.item.CustomerOrderListItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CustomerOrderListViewModel(
    private val customerOrdersReadUseCase: CustomerOrdersReadUseCase,
    private val customerOrderSharedViewModel: CustomerOrderSharedViewModel,
    private val stringRepository: StringRepository
) : ViewModel() {

    /**
     * Starts as Hidden so the screen shows nothing until the first load result arrives.
     */
    private val _viewStateFlow: MutableStateFlow<CustomerOrderListViewStates> = MutableStateFlow(CustomerOrderListViewStates.Hidden)
    val viewStateFlow: StateFlow<CustomerOrderListViewStates> = _viewStateFlow.asStateFlow()

    private val _loadingStateFlow: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.HideLoading)
    val loadingStateFlow: StateFlow<LoadingState> = _loadingStateFlow.asStateFlow()

    /**
     * With no replay and no buffer, a signal emitted while nothing collects is dropped, and a
     * later collector never receives an old signal.
     */
    private val _navigationFlow = MutableSharedFlow<CustomerOrderListNavigationSignals>()
    val navigationSignalFlow: SharedFlow<CustomerOrderListNavigationSignals> = _navigationFlow.asSharedFlow()

    init {
        loadCustomerOrders()
    }

    /**
     * Returns the launched Job so callers can wait on or cancel a reload. Each call reads with
     * CachePolicy.Refresh and may run alongside an earlier one.
     */
    fun loadCustomerOrders(): Job = viewModelScope.launch {

        _loadingStateFlow.emit(LoadingState.ShowLoading)

        val initialResource = customerOrdersReadUseCase.execute(CachePolicy.Refresh)

        val initialState = initialResource.toViewState(customerOrderSharedViewModel)

        _viewStateFlow.emit(initialState)

        _loadingStateFlow.emit(LoadingState.HideLoading)

    }

    fun onShopNowClick() {
        _navigationFlow.emit(viewModelScope, CustomerOrderListNavigationSignals.Shop)
    }

    /**
     * Maps a domain resource to a view state.
     */
    private fun Resource<List<CustomerOrderReadResponseModel>>.toViewState(
        sharedViewModel: CustomerOrderSharedViewModel
    ): CustomerOrderListViewStates {
        // The when has no else branch, so these four cases must cover every Resource. Empty and
        // no-content successes both lead to ShopNow, and every error shows the same generic
        // message.
        return when (this) {
            is Resource.Success -> CustomerOrderListViewStates.Display(toDisplayState(sharedViewModel))
            is Resource.SuccessEmpty -> CustomerOrderListViewStates.ShopNow
            is Resource.SuccessNoContent -> CustomerOrderListViewStates.ShopNow
            is Resource.Error -> CustomerOrderListViewStates.Error(stringRepository.genericErrorMessage)
        }
    }

    /**
     * Transforms a list of data models into a list of observable view models.
     */
    private fun Resource.Success<List<CustomerOrderReadResponseModel>>.toDisplayState(
        sharedViewModel: CustomerOrderSharedViewModel
    ): List<CustomerOrderListItemViewModel> {
        // One item per order, in list order, all sharing the same sharedViewModel.
        return data.map { CustomerOrderListItemViewModel(it, sharedViewModel) }
    }
}
