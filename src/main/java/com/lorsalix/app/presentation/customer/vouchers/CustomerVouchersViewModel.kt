/*
 * Loads voucher groups through the read use case and publishes the outcome as a StateFlow for the
 * UI to observe. Each load resets the state to Init, then maps the returned Resource to one
 * ResourceState.
 */
package com.lorsalix.app.presentation.customer.vouchers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVouchersReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerVouchersViewModel(
    private val customerVouchersReadUseCase: CustomerVouchersReadUseCase
): ViewModel() {

    /**
     * Only this class emits; vouchersState exposes the same flow read-only.
     */
    private val vouchersStateFlow = MutableStateFlow<ResourceState<List<CustomerVoucherGroupReadResponseModel>>>(ResourceState.Init)
    val vouchersState: StateFlow<ResourceState<List<CustomerVoucherGroupReadResponseModel>>> = vouchersStateFlow

    fun loadVouchers(cachePolicy: CachePolicy = CachePolicy.Always) {
        viewModelScope.launch {
            // Resetting first lets observers show loading on repeat loads; StateFlow skips an emit
            // equal to the current value, so an unchanged Init is not re-delivered.
            vouchersStateFlow.emit(ResourceState.Init)

            vouchersStateFlow.emit(when (val resource = customerVouchersReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> {
                    // Success data must be non-null; the !! throws inside the coroutine otherwise.
                    ResourceState.Success(
                        data = resource.data!!
                    )
                }
                is Resource.SuccessNoContent -> {
                    // No-content and empty results both collapse into the same Empty state.
                    ResourceState.Empty
                }
                is Resource.SuccessEmpty -> {
                    ResourceState.Empty
                }
                is Resource.Error -> {
                    ResourceState.Error(resource.throwable)
                }
                else -> {
                    // Any other Resource subtype becomes a generic Error.
                    ResourceState.Error(Throwable("An unknown error occured"))
                }
            })
        }
    }
}
