/*
 * Sealed set of two singleton cases, Navigate and WarningDialog, for exhaustive matching.
 */
package com.lorsalix.app.presentation.communications

sealed class CommunicationNavigationState {
    object Navigate: CommunicationNavigationState()
    object WarningDialog: CommunicationNavigationState()
}
