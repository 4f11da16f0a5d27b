/*
 * Maps one order line response into a single row state that the line view collects.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.line

import androidx.lifecycle.ViewModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.presentation.customer.orders.detail.items.CustomerOrderDetailItemViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomerOrderDetailLineViewModel(
    responseModel: CustomerOrderLineReadResponseModel
) : ViewModel(), CustomerOrderDetailItemViewModel {

    /**
     * Starts as Hidden, but init replaces that value before the constructor returns.
     */
    private val _viewStateFlow: MutableStateFlow<CustomerOrderDetailLineViewStates> =
        MutableStateFlow(CustomerOrderDetailLineViewStates.Hidden)

    val viewStateFlow: StateFlow<CustomerOrderDetailLineViewStates> = _viewStateFlow.asStateFlow()

    init {
        // The mapping runs once. Nothing else in this class writes the value afterwards.
        _viewStateFlow.value = responseModel.toDisplayState()
    }
}
