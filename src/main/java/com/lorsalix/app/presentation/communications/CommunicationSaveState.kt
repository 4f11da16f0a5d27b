/*
 * Sealed pair of singleton cases, Show and Hide, for exhaustive when matching.
 */
package com.lorsalix.app.presentation.communications

sealed class CommunicationSaveState {
    object Show: CommunicationSaveState()
    object Hide: CommunicationSaveState()
}
