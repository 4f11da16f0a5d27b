/*
 * Closed set of two singleton states, letting `when` expressions over them be exhaustive.
 */
package com.lorsalix.app.presentation.communications.view

sealed class SubscriptionSetAllState {
    object SelectAll : SubscriptionSetAllState()
    object RemoveAll : SubscriptionSetAllState()
}
