/*
 * A closed set of three singleton states, so a when expression over it can be exhaustive without
 * an else branch.
 */
package com.lorsalix.app.presentation.settings

sealed class SettingsListViewState {
    object Authenticated : SettingsListViewState()
    object Unauthenticated : SettingsListViewState()
    object Hide : SettingsListViewState()
}
