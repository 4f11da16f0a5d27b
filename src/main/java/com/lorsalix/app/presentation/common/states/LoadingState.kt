package com.lorsalix.app.presentation.common.states

/**
 * Whether a screen shows its progress spinner.
 */
sealed class LoadingState {
    object ShowLoading : LoadingState()
    object HideLoading : LoadingState()
}
