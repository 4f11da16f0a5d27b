/*
 * Four screen states: hidden, a subscription set, an update failure with optional text, or an
 * error with required text.
 */
package com.lorsalix.app.presentation.communications

sealed class CommunicationsDisplayState {
    object Hide: CommunicationsDisplayState()
    /**
     * A Set, so the same subscription appears at most once.
     */
    data class Display(val subscriptions: Set<CommunicationSubscriptions>): CommunicationsDisplayState()
    data class UpdateError(val error: String?): CommunicationsDisplayState()
    data class Error(val message: String): CommunicationsDisplayState()
}
