/*
 * Builds one combined screen state for the card screen from the customer, feature flag, current
 * season and order states. Three other view models supply the first three states, and their
 * loading is started through loadAspenCards. Orders are read separately by loadOrders into a
 * private flow. The combined flow reports Success only once all four states have settled, so both
 * load methods need to be called before the screen can leave Loading.
 */
package com.lorsalix.app.presentation.aspenCard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.ResourceState.Empty
import com.lorsalix.app.presentation.common.ResourceState.Error
import com.lorsalix.app.presentation.common.ResourceState.Init
import com.lorsalix.app.presentation.common.ResourceState.Loading
import com.lorsalix.app.presentation.common.ResourceState.Success
import com.lorsalix.app.presentation.customer.CustomerViewModel
import com.lorsalix.app.presentation.featureFlags.FeatureFlagsViewModel
import com.lorsalix.app.presentation.seasons.SeasonsViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AspenCardViewModel(
    private val customerViewModel: CustomerViewModel,
    private val featureFlagsViewModel: FeatureFlagsViewModel,
    private val seasonsViewModel: SeasonsViewModel,
    private val transactionsReadUseCase: ReloadTransactionsReadUseCase,
    private val stringRepository: StringRepository,
) : ViewModel() {

    /**
     * Starts as Init and changes only in loadOrders. Until that runs, the combined state below
     * cannot reach Success.
     */
    private val ordersStateFlow: MutableStateFlow<ResourceState<List<ReloadTransactionReadResponseModel>>> =
        MutableStateFlow(Init)

    /**
     * Checks run in order: Success when every input is Success or Empty, else Error if any input
     * is Error, else Loading. For example, (Success, Success, Error, Loading) gives Error, and
     * (Success, Init, Success, Success) gives Loading. Eagerly starts collecting when the view
     * model is built, with Init shown until the first combination.
     */
    val aspenCardsState: StateFlow<ResourceState<AspenCardResourceStates>> = combine(
        customerViewModel.customerState,
        featureFlagsViewModel.featureFlagsState,
        seasonsViewModel.currentSeasonState,
        ordersStateFlow
    ) { customerState, featureFlagsState, currentSeasonState, ordersState ->
        if ((customerState is Success || customerState is Empty) &&
            (featureFlagsState is Success || featureFlagsState is Empty) &&
            (currentSeasonState is Success || currentSeasonState is Empty) &&
            (ordersState is Success || ordersState is Empty)
        ) {
            Success(
                AspenCardResourceStates(
                    customerState,
                    featureFlagsState,
                    currentSeasonState,
                    ordersState
                )
            )
        } else if (customerState is Error || featureFlagsState is Error || currentSeasonState is Error ||
            ordersState is Error
        ) {
            // The input's own throwable is dropped, and only the generic message reaches the UI.
            Error(
                Throwable(
                    stringRepository.genericErrorMessage
                )
            )
        } else Loading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Init)

    /**
     * Orders are not loaded here, so calling only this method leaves the combined state at
     * Loading.
     */
    fun loadAspenCards(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            customerViewModel.loadCustomer(cachePolicy)
            featureFlagsViewModel.loadFeatureFlags(cachePolicy)
            seasonsViewModel.loadCurrentSeason(cachePolicy)
        }
    }

    fun loadOrders() {
        viewModelScope.launch {
            // Emitting Loading first sends the combined state back to Loading while the read runs,
            // unless another input is in Error.
            ordersStateFlow.emit(Loading)
            val response = transactionsReadUseCase.execute(
                ReloadTransactionsReadRequestModel(true)
            )
            // Any Resource result other than Success or Error becomes Empty, which still counts as
            // settled above.
            ordersStateFlow.emit(
                when (response) {
                    is Resource.Success -> Success(response.data)
                    is Resource.Error -> Error(response.throwable)
                    else -> Empty
                }
            )
        }
    }

}
