/*
 * Exposes the navigation graph's global actions under this screen's own directions class. Each
 * companion function forwards to the matching NavGraphDirections call and returns its
 * NavDirections unchanged. Nothing here holds state. Functions that take arguments pass them
 * straight through, so argument rules live with the graph actions, not here.
 */
package com.lorsalix.app.presentation.communications

import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CommunicationsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalRewards(): NavDirections = NavGraphDirections.actionGlobalRewards()

    public fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()

    public fun actionGlobalQrCodes(): NavDirections = NavGraphDirections.actionGlobalQrCodes()

    public fun actionGlobalOrders(): NavDirections = NavGraphDirections.actionGlobalOrders()

    public fun actionGlobalPassholderBenefits(): NavDirections =
        NavGraphDirections.actionGlobalPassholderBenefits()

    public fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()

    public fun actionGlobalSelectGuestReprint(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReprint()

    public fun actionGlobalSelectGuestReload(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReload()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    public fun actionGlobalMountains(): NavDirections = NavGraphDirections.actionGlobalMountains()

    public fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()

    public fun actionGlobalMountainDetails(): NavDirections =
        NavGraphDirections.actionGlobalMountainDetails()

    public fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    public fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

    /**
     * numberOfItems defaults to 0, so a call with no argument forwards 0 to the graph action.
     */
    public fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    public fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex has no default and no range check here. It is forwarded exactly as given.
     */
    public fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId has no default, so every caller must supply one. It is forwarded unchanged.
     */
    public fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    public fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    public fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
