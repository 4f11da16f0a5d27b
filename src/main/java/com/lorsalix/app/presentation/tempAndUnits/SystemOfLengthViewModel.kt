/*
 * Reads the stored system of length from PreferencesLocalDataStore and hands it out, either alone
 * or applied to a MeasurementModel, as cold one-value flows. No value is cached, so each
 * collection reads the current setting again.
 */
package com.lorsalix.app.presentation.tempAndUnits

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getSystemOfLength
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

@SuppressLint("CheckResult")
class SystemOfLengthViewModel(private val preferencesLocalDataStore: PreferencesLocalDataStore) :
        ViewModel() {

    /**
     * Emits one value per collection and then completes. It does not keep watching the preference
     * for later changes.
     */
    fun getSystemFlow(): Flow<SystemOfLength> = flow {
        emit(preferencesLocalDataStore.getSystemOfLength())
    }

    /**
     * Since the flow is cold, the launchIn run and each collection by the caller read the
     * preference and call convertFrom separately.
     */
    fun convertMeasurement(model: MeasurementModel): Flow<MeasurementModel> {
        return flow {
            emit(preferencesLocalDataStore.getSystemOfLength().convertFrom(model))
        }.apply {
            // The flow is also collected once in the view model's scope before being returned.
            launchIn(viewModelScope)
        }
    }

}
