/*
 * Turns taps on the powered-by credit into one-shot events that the screen collects from
 * openSkiLynxFlow.
 */
package com.lorsalix.app.presentation.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AboutViewModel : ViewModel() {

    /**
     * With no replay or buffer configured, an event emitted while nobody is collecting is dropped.
     */
    private val _openSkiLynx = MutableSharedFlow<Unit>()
    val openSkiLynxFlow: SharedFlow<Unit> = _openSkiLynx.asSharedFlow()

    // region Click Functions
    fun onPoweredBySkiLynxClick() {
        viewModelScope.launch {
            _openSkiLynx.emit(Unit)
        }
    }
    // endregion
}
