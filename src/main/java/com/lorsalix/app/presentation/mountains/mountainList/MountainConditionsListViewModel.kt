/*
 * Turns mountain condition responses into display models for the list screen, in the length unit
 * saved in preferences. The returned flow is cold: each time it is collected, it reads the system
 * of length, drops entries whose mountain id is not positive, sorts the rest by mountain priority
 * and emits one mapped list.
 */
package com.lorsalix.app.presentation.mountains.mountainList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getSystemOfLength
import com.lorsalix.app.presentation.mountains.toDisplayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class MountainConditionsListViewModel(
    private val preferencesLocalDataStore: PreferencesLocalDataStore
): ViewModel() {

    fun getMountainConditionDisplayModelFlow(responseModel: List<MountainConditionReadResponseModel>): Flow<List<MountainConditionsListDisplayModels>> {
        val flow = flow {
            val systemOfLength = preferencesLocalDataStore.getSystemOfLength()
            emit(responseModel
                .filter { it.mountain.id > 0 }
                .sortedBy { it.mountain.priority() }
                .map { it.toDisplayModel(systemOfLength) }
            )
        }
        // This runs the block once in viewModelScope and discards the result, and each collector
        // of the returned flow runs the block again with a fresh preferences read.
        flow.launchIn(viewModelScope)
        return flow
    }
}
