package com.lorsalix.app.presentation.settings

sealed class SettingsViewState {
    // Runs the block once the state is final, i.e. not while loading
    fun onComplete(block: () -> Unit) {
        // Every state except Loading runs the block, once per call.
        if (this is DisplayAuthenticated || this is DisplayUnauthenticated || this is Hide) {
            block()
        }
    }

    data class DisplayAuthenticated(val email: String) : SettingsViewState()
    object DisplayUnauthenticated: SettingsViewState()
    object Loading : SettingsViewState()
    object Hide: SettingsViewState()
}
