/*
 * Backs one order row. It builds the row's display model from the domain response. On a details
 * click it emits a navigation signal to the row view and passes the response model to the shared
 * order view model.
 */
package com.lorsalix.app.presentation.customer.orders.list.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.common.extensions.emit
import com.lorsalix.app.presentation.customer.orders.CustomerOrderSharedViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CustomerOrderListItemViewModel(
    private val responseModel: CustomerOrderReadResponseModel,
    private val customerOrderSharedViewModel: CustomerOrderSharedViewModel
) : ViewModel() {
    /**
     * There is no replay, so signals emitted while nothing collects are dropped.
     */
    private val _navigationFlow = MutableSharedFlow<CustomerOrderItemNavigationSignals>()
    val navigationSignals: SharedFlow<CustomerOrderItemNavigationSignals> = _navigationFlow.asSharedFlow()

    val displayModel = responseModel.toCustomerOrderDM()

    fun onOrderDetailsClick() {
        _navigationFlow.emit(viewModelScope, CustomerOrderItemNavigationSignals.OrderDetail)
        // The response model is handed over after the navigation signal is requested.
        customerOrderSharedViewModel.signalReadResponseModel(responseModel)
    }
}
