/*
 * Drives the mountain detail screen. Each load emits Loading, fetches conditions through the use
 * case with an expiring cache policy, reads the user's temperature and length systems, and emits
 * the state built by toViewState. After a successful load, the matching mountain is published on a
 * replaying flow so the lift status screen can read it. A separate flow without replay carries the
 * navigation request itself.
 */
package com.lorsalix.app.presentation.mountainDetail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadUseCase
import com.lorsalix.app.domain.preferences.getSystemOfLength
import com.lorsalix.app.domain.preferences.getSystemOfTemperature
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.emit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * View Model for Mountain Detail screen
 *
 */
internal class MountainDetailViewModel(
    private val preferencesLocalDataStore: PreferencesLocalDataStore,
    private val mountainConditionsReadUseCase: MountainConditionsReadUseCase
) : ViewModel() {

    /**
     * Starts at Init, so collectors get a value before any load has run.
     */
    private val mountainDetailStateFlow = MutableStateFlow<ResourceState<MountainDetailDM>>(ResourceState.Init)
    val mountainDetailState: StateFlow<ResourceState<MountainDetailDM>>
        get() = mountainDetailStateFlow

    private val _liftStatusNavigationSignal = MutableSharedFlow<Unit>()
    val liftStatusNavigationSignal: SharedFlow<Unit> = _liftStatusNavigationSignal.asSharedFlow()

    /**
     * With replay = 1, a collector that subscribes after the load finishes still receives the last
     * matched mountain. The navigation flow above has no replay, so a request emitted while no
     * collector is subscribed is lost.
     */
    private val _liftStatusNavigationDataSignal = MutableSharedFlow<Mountain>(replay = 1)
    val liftStatusNavigationDataSignalFlow: SharedFlow<Mountain> =
        _liftStatusNavigationDataSignal.asSharedFlow()

    /**
     * Each call launches a new coroutine in the view model scope, and the returned Job lets the
     * caller wait for it or cancel it.
     */
    fun loadMountainDetailModel(mountainName: String): Job = viewModelScope.launch {
        mountainDetailStateFlow.emit(ResourceState.Loading)

        val conditionsResource = mountainConditionsReadUseCase.execute(CachePolicy.Expires())
        val systemOfTemperature = preferencesLocalDataStore.getSystemOfTemperature()

        val systemOfLength = preferencesLocalDataStore.getSystemOfLength()

        val viewState = conditionsResource.toViewState(mountainName, systemOfTemperature, systemOfLength)
        mountainDetailStateFlow.emit(viewState)
        // This runs after the view state is emitted, so the screen gets its state before the lift
        // destination is published.
        updateLiftNavigationSignalIfNeeded(mountainName, conditionsResource)
    }

    /**
     * Emits to the shared flow [_liftStatusNavigationSignal]
     * so the fragment can listen to it and navigate to the lift status screen.
     */
    fun navigateToLiftStatus() {
        _liftStatusNavigationSignal.emit(viewModelScope, Unit)
    }


    @VisibleForTesting
    internal suspend fun updateLiftNavigationSignalIfNeeded(
        mountainName: String,
        mountainResource: Resource<MountainConditionsReadResponseModel>
    ) {
        // An unsuccessful result emits nothing, so any mountain replayed from an earlier load
        // stays in place.
        if (mountainResource is Resource.Success) {
            // The match compares each mountain's name exactly with the given string, and the first
            // match wins. If no condition matches, nothing is emitted.
            val mountainCondition = mountainResource.data.conditions.firstOrNull { condition -> condition.mountain.name == mountainName }
            mountainCondition?.let {
                _liftStatusNavigationDataSignal.emit(it.mountain)
            }
        }
    }

}
