/*
 * Runs a three-step onboarding sequence. State starts at FreshLook, and both screen taps and the
 * navigation button move it to AccessingAccount and then to MountainInformation. A further advance
 * emits a navigate-back signal. Onboarding is saved as completed when the view model is created,
 * not when the last step is reached.
 */
package com.lorsalix.app.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.setOnboardingCompleted
import com.lorsalix.app.presentation.common.extensions.emit
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OnboardingViewModel(
    private val preferencesLocalDataStore: PreferencesLocalDataStore
) : ViewModel() {

    private val _onboardingViewState = MutableStateFlow<OnboardingViewState>(OnboardingViewState.FreshLook)
    /**
     * Exposed as a SharedFlow backed by the state flow, so new collectors first receive the
     * current step.
     */
    val onboardingViewState: SharedFlow<OnboardingViewState> = _onboardingViewState.asSharedFlow()

    /**
     * No replay is set, so only collectors that are active at the moment of emission receive the
     * back signal.
     */
    private val _navigateBackSignal = MutableSharedFlow<Unit>()
    val navigateBackSignal: SharedFlow<Unit> = _navigateBackSignal.asSharedFlow()

    init {
        viewModelScope.launch {
            preferencesLocalDataStore.setOnboardingCompleted(true)
        }
    }

    fun onScreenClick() {
        handleNextClick()
    }

    fun onNavigationButtonClick() {
        handleNextClick()
    }

    fun onNavigateBack() {
        _navigateBackSignal.emit(viewModelScope, Unit)
    }

    private fun handleNextClick() {
        // In MountainInformation the state is not changed, so each later click emits another back
        // signal.
        when (_onboardingViewState.value) {
            is OnboardingViewState.FreshLook -> _onboardingViewState.value = OnboardingViewState.AccessingAccount
            is OnboardingViewState.AccessingAccount -> _onboardingViewState.value = OnboardingViewState.MountainInformation
            is OnboardingViewState.MountainInformation -> onNavigateBack()
        }
    }


}
