/*
 * Holds the screen state for orders and for a child-lessons view as state flows, each filled by
 * coroutines in the view model scope that call a read use case and map its Resource result into a
 * ResourceState. Every load first sets its flow to Loading, then to Success, Empty or Error. The
 * child-lessons state is not loaded on its own: it is derived by combining the customer, check-in
 * and season flows, so loadChildLessons must start all three. Check-in state is shared by both its
 * own public flow and that combined view.
 */
package com.lorsalix.app.presentation.qrCodes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadUseCase
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrdersReadUseCase
import com.lorsalix.app.domain.seasons.CurrentSeasonReadUseCase
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class QrCodesViewModel(
    private val customerOrdersReadUseCase: CustomerOrdersReadUseCase,
    private val customerReadUseCase: CustomerReadUseCase,
    private val checkInReadUseCase: CustomerCheckInReadUseCase,
    private val seasonReadUseCase: CurrentSeasonReadUseCase
) : ViewModel() {

    private val ordersStateFlow = MutableStateFlow<ResourceState<List<CustomerOrderReadResponseModel>>>(
        ResourceState.Init
    )
    /**
     * Exposes the mutable flow under its read-only type, while checkInState below wraps its flow
     * with asStateFlow.
     */
    val ordersState: StateFlow<ResourceState<List<CustomerOrderReadResponseModel>>> = ordersStateFlow

    private val checkInStateFlow = MutableStateFlow<ResourceState<CustomerCheckInReadResponseModel>>(
        ResourceState.Init
    )
    val checkInState = checkInStateFlow.asStateFlow()

    private val customerStateFlow = MutableStateFlow<ResourceState<CustomerReadResponseModel>>(
        ResourceState.Init
    )
    /**
     * Customer and season state have no public flow of their own; they are read only through
     * childLessonsState.
     */
    private val seasonStateFlow = MutableStateFlow<ResourceState<SeasonReadResponseModel>>(
        ResourceState.Init
    )

    // Succeeds only when all three sources succeeded; the first error wins, then empty, else loading.
    val childLessonsState: Flow<ResourceState<QrCodesChildLessonsResourceStates>> = combine(
        customerStateFlow,
        checkInStateFlow,
        seasonStateFlow
    ) { customerState, checkInState, seasonState ->
        if (
            customerState is ResourceState.Success &&
            checkInState is ResourceState.Success &&
            seasonState is ResourceState.Success
        ) {
            // Only the customer's household is passed on, not the whole customer model.
            ResourceState.Success(
                QrCodesChildLessonsResourceStates(
                    customerState.data.household,
                    checkInState.data,
                    seasonState.data
                )
            )
        } else if (customerState is ResourceState.Error) {
            // Errors are checked in a fixed order (customer, then check-in, then season), so with
            // customer Loading and season Error the result is the season's error.
            ResourceState.Error(customerState.throwable)
        } else if (checkInState is ResourceState.Error) {
            ResourceState.Error(checkInState.throwable)
        } else if (seasonState is ResourceState.Error) {
            ResourceState.Error(seasonState.throwable)
        } else if (
            customerState is ResourceState.Empty ||
            checkInState is ResourceState.Empty ||
            seasonState is ResourceState.Empty
        ) {
            // Empty wins over Loading: if check-in is Empty while customer is still Loading, the
            // whole view is Empty.
            ResourceState.Empty
        } else {
            // Also covers Init: the combine emits once all three flows have a value, and at start
            // all are Init, so the first result is Loading.
            ResourceState.Loading
        }
    }

    /**
     * Each call launches a new coroutine; if two overlap, whichever finishes last sets the final
     * state.
     */
    fun loadOrders(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            ordersStateFlow.emit(ResourceState.Loading)

            // Both no-content and empty successes become Empty; any Resource subtype not listed is
            // turned into a generic error.
            val resourceState = when (val resource = customerOrdersReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            ordersStateFlow.emit(resourceState)
        }
    }

    /**
     * Uses Refresh by default and passes the same policy to all three loads, while each single
     * load defaults to Expires().
     */
    fun loadChildLessons(cachePolicy: CachePolicy = CachePolicy.Refresh) {
        // The three loads run as separate coroutines with no set order, so childLessonsState may
        // show mixed intermediate results before all finish.
        loadCustomer(cachePolicy)
        loadCheckIn(cachePolicy)
        loadSeason(cachePolicy)
    }

    /**
     * Public, so it can reload check-in alone; doing so first sets check-in to Loading, which also
     * turns childLessonsState to Loading unless customer or season holds an error or is Empty.
     */
    fun loadCheckIn(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            checkInStateFlow.emit(ResourceState.Loading)

            val resourceState = when (val resource = checkInReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            checkInStateFlow.emit(resourceState)
        }
    }

    /**
     * Private; called only through loadChildLessons, which always passes a policy, so this default
     * is not used by the shown code.
     */
    private fun loadCustomer(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            customerStateFlow.emit(ResourceState.Loading)

            val resourceState = when (val resource = customerReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            customerStateFlow.emit(resourceState)
        }
    }

    /**
     * Same pattern as loadCustomer; its result feeds only the combined child-lessons state.
     */
    private fun loadSeason(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            seasonStateFlow.emit(ResourceState.Loading)

            val resourceState = when (val resource = seasonReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            seasonStateFlow.emit(resourceState)
        }
    }
}
