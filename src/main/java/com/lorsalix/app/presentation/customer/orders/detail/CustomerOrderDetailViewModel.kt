/*
 * Holds the order detail screen's state. It starts Hidden and is replaced by the toViewState
 * result of each display model that updateDetailSignal emits.
 */
package com.lorsalix.app.presentation.customer.orders.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.presentation.customer.orders.CustomerOrderSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerOrderDetailViewModel(
    customerOrderSharedViewModel: CustomerOrderSharedViewModel
) : ViewModel() {

    private val _viewStateFlow = MutableStateFlow<CustomerOrderDetailViewStates>(CustomerOrderDetailViewStates.Hidden)
    val viewStateFlow: StateFlow<CustomerOrderDetailViewStates> = _viewStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when this view model is cleared. A
            // StateFlow skips an emitted state equal to the current one.
            customerOrderSharedViewModel.updateDetailSignal.collect { displayModel ->
                _viewStateFlow.emit(displayModel.toViewState())
            }
        }
    }
}
