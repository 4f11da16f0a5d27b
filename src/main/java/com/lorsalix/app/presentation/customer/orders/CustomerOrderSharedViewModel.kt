/*
 * Passes an order read response between screens: signalReadResponseModel emits it into a replaying
 * shared flow using viewModelScope, and collectors of updateDetailSignal get the latest response
 * even if they start collecting after it was sent.
 */
package com.lorsalix.app.presentation.customer.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.common.extensions.emit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CustomerOrderSharedViewModel(

) : ViewModel() {

    // Replays the latest response to collectors that subscribe later
    private val _updateDetailSignal = MutableSharedFlow<CustomerOrderReadResponseModel>(replay = 1)
    /**
     * Exposed read-only so that only this class can emit.
     */
    val updateDetailSignal: SharedFlow<CustomerOrderReadResponseModel> = _updateDetailSignal.asSharedFlow()

    fun signalReadResponseModel(responseModel: CustomerOrderReadResponseModel) {
        _updateDetailSignal.emit(this@CustomerOrderSharedViewModel.viewModelScope, responseModel)
    }

}
