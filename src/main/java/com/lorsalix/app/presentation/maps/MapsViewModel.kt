/*
 * Keeps the selected mountain in a SavedStateHandle so the choice survives process recreation.
 */
package com.lorsalix.app.presentation.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class MapsViewModel(private val state: SavedStateHandle) : ViewModel() {

    private var defaultMountainValue = 0

    private val mountainsKey = "Mountain"

    /**
     * Returns 0 when the key is absent or its stored value is null.
     */
    fun selectedMountain(): Int {
        return if (state.contains(mountainsKey)) {
            state.get<Int>(mountainsKey) ?: defaultMountainValue
        } else return defaultMountainValue
    }

    fun saveSelectedMountain(mountain: Int) {
        state.set(mountainsKey, mountain)
    }
}
