/*
 * Loads one household member and the lodge list, merges them into a single screen state, and
 * separately submits a child registration. loadChildRegistrationState starts two independent
 * coroutines, each writing only its own private flow, and combine rebuilds the merged state
 * whenever either flow changes. The screen therefore sees Loading until both loads succeed, Error
 * if either fails, and Empty if either returns nothing. Registration creation reports through its
 * own flow and never touches the loading state.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationCreateRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationCreateUseCase
import com.lorsalix.app.domain.lodges.LodgeReadResponseModel
import com.lorsalix.app.domain.lodges.LodgesReadUseCase
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ChildRegistrationViewModel(
    private val customerReadUseCase: CustomerReadUseCase,
    private val lodgesReadUseCase: LodgesReadUseCase,
    private val childRegistrationCreateUseCase: CustomerChildRegistrationCreateUseCase
) : ViewModel() {

    /**
     * Both flows start at Init, which no branch of the combine matches, so the merged state reads
     * Loading until each load has finished.
     */
    private val customerStateFlow = MutableStateFlow<ResourceState<CustomerHouseholdReadResponseModel>>(ResourceState.Init)
    private val lodgesStateFlow = MutableStateFlow<ResourceState<List<LodgeReadResponseModel>>>(ResourceState.Init)

    private val createRegistrationStateFlow = MutableStateFlow<ResourceState<Unit>>(ResourceState.Init)
    val createRegistrationState: StateFlow<ResourceState<Unit>> = createRegistrationStateFlow
    /**
     * Branch order decides the result: success needs both sides, and a customer error is checked
     * before a lodge error, so when both fail only the customer's throwable is shown. Empty wins
     * over Loading; for example, customer Empty with lodges still Loading gives Empty.
     */
    val childRegistrationState: Flow<ResourceState<ChildRegistrationState>> = combine(
        customerStateFlow,
        lodgesStateFlow
    ) { customerState, lodgesState ->
        if (customerState is ResourceState.Success && lodgesState is ResourceState.Success) {
            ResourceState.Success(
                ChildRegistrationState(
                    selectedMember = customerState.data,
                    lodges = lodgesState.data
                )
            )
        } else if (customerState is ResourceState.Error) {
            ResourceState.Error(customerState.throwable)
        } else if (lodgesState is ResourceState.Error) {
            ResourceState.Error(lodgesState.throwable)
        } else if (customerState is ResourceState.Empty || lodgesState is ResourceState.Empty) {
            ResourceState.Empty
        } else {
            ResourceState.Loading
        }
    }

    fun loadChildRegistrationState(
        ipCode: Int
    ) {
        // The two loads run concurrently in no fixed order, and each call starts new coroutines
        // alongside any that are still running.
        loadCustomer(ipCode = ipCode)
        loadLodges()
    }

    fun createChildRegistration(request: CustomerChildRegistrationCreateRequestModel) {
        viewModelScope.launch {
            // Loading goes out before the use case runs, so collectors see it even when the call
            // returns quickly.
            createRegistrationStateFlow.emit(ResourceState.Loading)
            // Any Resource subtype not matched explicitly falls through to the generic error.
            when (val result = childRegistrationCreateUseCase.execute(request)) {
                is Resource.Success -> createRegistrationStateFlow.emit(ResourceState.Success(result.data))
                is Resource.SuccessEmpty, is Resource.SuccessNoContent -> createRegistrationStateFlow.emit(
                    ResourceState.Empty
                )
                is Resource.Error -> createRegistrationStateFlow.emit(ResourceState.Error(result.throwable))
                else -> createRegistrationStateFlow.emit(ResourceState.Error(Throwable("An unknown error occurred")))
            }
        }
    }

    private fun loadCustomer(
        ipCode: Int,
        cachePolicy: CachePolicy = CachePolicy.Expires()
    ) {
        viewModelScope.launch {
            customerStateFlow.emit(ResourceState.Loading)

            // Execute UseCase
            when (val result = customerReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> {
                    // A successful read returns the whole household; the first member whose ipCode
                    // matches is kept, and no match is reported as Error rather than Empty.
                    val selectedMember = result.data.household.find { it.ipCode == ipCode }
                    if (selectedMember == null) {
                        customerStateFlow.emit(ResourceState.Error(Throwable("Cannot find selected member")))
                    } else {
                        customerStateFlow.emit(ResourceState.Success(selectedMember))
                    }
                }
                is Resource.SuccessEmpty, is Resource.SuccessNoContent -> {
                    customerStateFlow.emit(ResourceState.Empty)
                }
                is Resource.Error -> {
                    customerStateFlow.emit(ResourceState.Error(result.throwable))
                }
                else -> {
                    customerStateFlow.emit(ResourceState.Error(Throwable("An unknown error occurred")))
                }
            }
        }
    }

    private fun loadLodges() {
        viewModelScope.launch {
            lodgesStateFlow.emit(ResourceState.Loading)

            // Execute UseCase
            when (val result = lodgesReadUseCase.execute()) {
                is Resource.Success -> {
                    // sortedBy returns a new list in ascending displayOrder, and lodges with equal
                    // displayOrder keep their incoming order because the sort is stable.
                    lodgesStateFlow.emit(ResourceState.Success(result.data.sortedBy { it.displayOrder }))
                }
                is Resource.SuccessEmpty, is Resource.SuccessNoContent -> {
                    lodgesStateFlow.emit(ResourceState.Empty)
                }
                is Resource.Error -> {
                    lodgesStateFlow.emit(ResourceState.Error(result.throwable))
                }
                else -> {
                    lodgesStateFlow.emit(ResourceState.Error(Throwable("An unknown error occurred")))
                }
            }
        }
    }

}
