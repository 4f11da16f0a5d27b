/*
 * Mirrors the stored tracking-notification preference into a toggle state flow and saves the
 * toggle's changes. On creation it loads the stored value into the flow, then writes each new
 * value back to preferences until the view model is cleared.
 */
package com.lorsalix.app.presentation.communications.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.areTrackingNotificationsEnabled
import com.lorsalix.app.domain.preferences.setTrackingNotificationsEnabled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class TrackingNotificationViewModel(
    private val preferencesLocalDataStore: PreferencesLocalDataStore
) : ViewModel() {

    /**
     * Shows true until the stored value arrives; a value equal to the current one is not
     * re-emitted, so it causes no write.
     */
    val trackingToggleBindingFlow = MutableStateFlow(true)

    init {
        flow<Unit> {
            setupPersistedTrackingNotificationToggle()
        }.launchIn(viewModelScope)
    }

    private suspend fun setupPersistedTrackingNotificationToggle() {
        trackingToggleBindingFlow.emit(
            preferencesLocalDataStore.areTrackingNotificationsEnabled()
        )

        //setup observer now we have initial value
        trackingToggleBindingFlow.collect {
            // The first value collected is the one just loaded, so the stored value is written
            // back once.
            setTrackingNotificationPreference(it)
        }
    }

    private suspend fun setTrackingNotificationPreference(
        enableTrackingNotifications: Boolean
    ) {
        return preferencesLocalDataStore.setTrackingNotificationsEnabled(
            enableTrackingNotifications
        )
    }
}
