/*
 * Exposes the app graph's global navigation actions under this screen's name, with each function
 * forwarding unchanged to NavGraphDirections and returning the NavDirections it builds. The
 * private constructor leaves the companion as the only entry point, so callers write
 * ContactFragmentDirections.actionGlobalX() and hand the result to navigation.
 */
package com.lorsalix.app.presentation.contact

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

class ContactFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalRewards(): NavDirections = NavGraphDirections.actionGlobalRewards()

    public fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()

    public
        fun actionGlobalQrCodes(): NavDirections = NavGraphDirections.actionGlobalQrCodes()

    public fun actionGlobalOrders(): NavDirections = NavGraphDirections.actionGlobalOrders()

    public
        fun actionGlobalPassholderBenefits(): NavDirections =
        NavGraphDirections.actionGlobalPassholderBenefits()

    public
        fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()

    public
        fun actionGlobalSelectGuestReprint(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReprint()

    public fun actionGlobalSelectGuestReload(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReload()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    public fun actionGlobalMountains(): NavDirections = NavGraphDirections.actionGlobalMountains()

    public fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()

    public
        fun actionGlobalMountainDetails(): NavDirections =
        NavGraphDirections.actionGlobalMountainDetails()

    public
        fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    /**
     * Unlike its neighbours, this name has no Global prefix, yet it still comes from
     * NavGraphDirections.
     */
    public fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

    public
        /**
         * numberOfItems defaults to 0, so calling actionGlobalCheckoutToNumberPicker() with no
         * argument forwards 0 to the graph action.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    public fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    public
        /**
         * selectedCardIndex has no default and is passed through as given; no range check happens
         * here.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    public
        /**
         * orderId is forwarded untouched, so the destination receives exactly the Int the caller
         * supplies.
         */
        fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    public fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    public fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
