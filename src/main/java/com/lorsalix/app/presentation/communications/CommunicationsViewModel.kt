/*
 * Shows a customer's communication subscriptions for editing, loads them when created, and saves
 * only what changed. Each response from the read and update use cases goes two ways: into the
 * loading state and into the display state. A Display state passes its subscriptions to the child
 * view model and records them as the saved set. The child's own subscription flow supplies the
 * edited set, and the saved and edited sets together produce the save state. Navigation events
 * carry a discard flag, paired with the save state current at that moment.
 */
package com.lorsalix.app.presentation.communications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadResponseModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadUseCase
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsUpdateRequestModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsUpdateUseCase
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.emit
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.communications.view.CommunicationsViewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CommunicationsViewModel(
    private val viewViewModel: CommunicationsViewViewModel,
    readUseCase: CustomerCommunicationsReadUseCase,
    private val updateUseCase: CustomerCommunicationsUpdateUseCase,
    private val stringRepository: StringRepository,
) : ViewModel() {

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.HideLoading)
    val loadingState = _loadingState.asStateFlow()

    private val _displayState: MutableStateFlow<CommunicationsDisplayState> = MutableStateFlow(CommunicationsDisplayState.Hide)
    /**
     * handleUpdateList runs once per collector for each value and not at all while nothing
     * collects, so the saved set and the child view are refreshed only while the UI observes this
     * flow.
     */
    val displayStateFlow: Flow<CommunicationsDisplayState> = _displayState.onEach(::handleUpdateList)

    private val savedSubscriptionFlow = MutableStateFlow<Set<CommunicationSubscriptions>>(emptySet())

    private val updatedSubscriptionFlow = MutableStateFlow<Set<CommunicationSubscriptions>>(emptySet())

    /**
     * Lazily starts combining at the first subscriber and never stops; until then the value stays
     * Hide.
     */
    val saveStateFlow: StateFlow<CommunicationSaveState> = combine(savedSubscriptionFlow, updatedSubscriptionFlow, ::mapSubscriptionsToSaveState)
        .stateIn(viewModelScope, SharingStarted.Lazily, CommunicationSaveState.Hide)

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _navigationFlow = MutableSharedFlow<Boolean>()
    /**
     * Reads saveStateFlow.value at emit time, which is still Hide if saveStateFlow was never
     * collected.
     */
    val navigationFlow: Flow<CommunicationNavigationState> = _navigationFlow.map { mapSaveStateToNavigationState(it, saveStateFlow.value) }

    fun getViewViewModel() = viewViewModel

    fun onSaveClick() {
        // Set difference relies on CommunicationSubscriptions equality; saved {A,B} and edited
        // {B,C} give added {C} and removed {A}, so the request holds [C.id] and [A.id].
        val added = updatedSubscriptionFlow.value - savedSubscriptionFlow.value
        val removed = savedSubscriptionFlow.value - updatedSubscriptionFlow.value
        saveSubscriptions(
            CustomerCommunicationsUpdateRequestModel(
                added.map { it.id },
                removed.map { it.id }
            )
        )
    }

    fun onDiscardClick() {
        // true marks a discard, while onNavigateBack sends false.
        _navigationFlow.emit(viewModelScope, true)
    }

    fun onNavigateBack() {
        _navigationFlow.emit(viewModelScope, false)
    }

    private fun loadSubscriptions(readUseCase: CustomerCommunicationsReadUseCase) {
        _loadingState.emit(viewModelScope, LoadingState.ShowLoading)
        // The read takes no request model, hence null.
        readUseCase.execute(viewModelScope, null)
    }

    private fun saveSubscriptions(updatedRequestModel: CustomerCommunicationsUpdateRequestModel) {
        // Shows loading before the update starts; the mapped update response then replaces it.
        _loadingState.emit(viewModelScope, LoadingState.ShowLoading)
        updateUseCase.execute(viewModelScope, updatedRequestModel)
    }

    private fun handleUpdateList(state: CommunicationsDisplayState) {
        // Loading, error or hidden states leave the saved set and child view untouched.
        if (state !is CommunicationsDisplayState.Display) {
            return
        }
        viewViewModel.setSubscriptions(state.subscriptions)
        savedSubscriptionFlow.emit(viewModelScope, state.subscriptions)
    }

    /**
     * Runs after the property initializers, so every flow collected here already exists; the
     * collectors are launched before the first read is triggered.
     */
    init {
        with(viewModelScope) {
            launch {
                readUseCase.readCustomerCommunicationsResponse
                    .map(::toLoadingState)
                    .collect(_loadingState)
            }
            launch {
                updateUseCase.updateCustomerCommunicationsResponse
                    .map(::toLoadingState)
                    .collect(_loadingState)
            }
            launch {
                readUseCase.readCustomerCommunicationsResponse
                    .map(::readToDisplayState)
                    .collect(_displayState)
            }
            launch {
                updateUseCase.updateCustomerCommunicationsResponse
                    .map(::updateToDisplayState)
                    .collect(_displayState)
            }
            launch {
                viewViewModel.subscriptionFlow.collect(updatedSubscriptionFlow)
            }
        }
        loadSubscriptions(readUseCase)
    }

    private fun readToDisplayState(
        state: Resource<CustomerCommunicationsReadResponseModel>
    ) = readToDisplayState(stringRepository.genericErrorMessage, state)

    /**
     * Update responses carry the same read response model as reads.
     */
    private fun updateToDisplayState(
        state: Resource<CustomerCommunicationsReadResponseModel>
    ) = updateToDisplayState(stringRepository.genericErrorMessage, state)
}
