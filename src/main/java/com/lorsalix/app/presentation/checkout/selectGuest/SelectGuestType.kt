/*
 * Names the flow each guest-selection fragment reports through selectGuestType.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

enum class SelectGuestType {
    Unknown,
    Reload,
    Reprint,
    Checkout
}
