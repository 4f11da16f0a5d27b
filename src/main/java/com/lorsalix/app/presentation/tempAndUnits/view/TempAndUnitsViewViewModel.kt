/*
 * Keeps two view-bound toggles, for temperature and length unit systems, in sync with stored
 * preferences. Each toggle starts at its enum's default, then a coroutine loads the stored value
 * into it and writes each later value back. Both coroutines run for the lifetime of
 * viewModelScope.
 */
package com.lorsalix.app.presentation.tempAndUnits.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.SystemOfTemperature
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getSystemOfLength
import com.lorsalix.app.domain.preferences.getSystemOfTemperature
import com.lorsalix.app.domain.preferences.setSystemOfLength
import com.lorsalix.app.domain.preferences.setSystemOfTemperature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class TempAndUnitsViewViewModel(
    private val preferencesLocalDataStore: PreferencesLocalDataStore
): ViewModel() {

    private val temperatureDefaultToggleValue = SystemOfTemperature.default.toTemperatureToggleValue()
    /**
     * Public and mutable so the view can write user choices into it; the setup coroutine reads
     * them from here.
     */
    val temperatureToggleBindingFlow = MutableStateFlow(temperatureDefaultToggleValue)
    private val lengthDefaultToggleValue = SystemOfLength.default.toLengthToggleValue()
    val lengthToggleBindingFlow = MutableStateFlow(lengthDefaultToggleValue)

    init {
        // Each toggle gets its own launched coroutine, because collecting a StateFlow never
        // completes, so a second setup placed after the first would never run.
        flow<Unit> {
            setupTemperatureToggle()
        }.launchIn(viewModelScope)
        flow<Unit> {
            setupLengthToggle()
        }.launchIn(viewModelScope)
    }

    // Loads the stored setting into the toggle, then persists every toggle change.
    private suspend fun setupTemperatureToggle() {
        temperatureToggleBindingFlow.emit(preferencesLocalDataStore.getSystemOfTemperature().toTemperatureToggleValue())
        // A StateFlow replays its current value, so the just-loaded setting is saved back once;
        // repeated equal values are skipped.
        temperatureToggleBindingFlow.map { value ->
            value.toTemperature()
        }.collect { type ->
            preferencesLocalDataStore.setSystemOfTemperature(type)
        }
    }

    // Loads the stored setting into the toggle, then persists every toggle change.
    private suspend fun setupLengthToggle() {
        lengthToggleBindingFlow.emit(preferencesLocalDataStore.getSystemOfLength().toLengthToggleValue())
        lengthToggleBindingFlow.map { value ->
            value.toLength()
        }.collect { type ->
            preferencesLocalDataStore.setSystemOfLength(type)
        }
    }
}
