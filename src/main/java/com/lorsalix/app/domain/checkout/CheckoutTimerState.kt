/*
 * Lists the statuses the checkout expiration timer publishes through timerStateFlow.
 */
package com.lorsalix.app.domain.checkout

enum class CheckoutTimerState {
    NotSet,
    Running,
    Expired,
    Checking
}
