/*
 * Applies the stored system of temperature to a MeasurementModel and returns the result as a cold
 * one-value flow. The preference is read again on every collection.
 */
package com.lorsalix.app.presentation.tempAndUnits

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getSystemOfTemperature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

@SuppressLint("CheckResult")
class SystemOfTemperatureViewModel(private val preferencesLocalDataStore: PreferencesLocalDataStore) :
    ViewModel() {

    /**
     * The Job returned by launchIn is discarded. Each collection by the caller, besides that run,
     * calls getSystemOfTemperature and convertFrom again.
     */
    fun convertMeasurement(model: MeasurementModel): Flow<MeasurementModel> {
        return flow {
            emit(preferencesLocalDataStore.getSystemOfTemperature().convertFrom(model))
        }.apply {
            // The flow is also collected once in the view model's scope before being returned.
            launchIn(viewModelScope)
        }
    }


}
