/*
 * Gives the maps screen its navigation actions by forwarding each call unchanged to the matching
 * function of NavGraphDirections, so this screen defines no action IDs of its own. The private
 * constructor stops anyone creating an instance, so callers use the companion functions directly,
 * and any argument passes straight through.
 */
package com.lorsalix.app.presentation.maps

import com.lorsalix.app.presentation.NavGraphDirections

class MapsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRewards() = NavGraphDirections.actionGlobalRewards()
        fun actionGlobalStats() = NavGraphDirections.actionGlobalStats()
        fun actionGlobalQrCodes() = NavGraphDirections.actionGlobalQrCodes()
        fun actionGlobalOrders() = NavGraphDirections.actionGlobalOrders()
        fun actionGlobalPassholderBenefits() = NavGraphDirections.actionGlobalPassholderBenefits()
        fun actionGlobalAspenCard() = NavGraphDirections.actionGlobalAspenCard()
        fun actionGlobalSelectGuestReprint() = NavGraphDirections.actionGlobalSelectGuestReprint()
        fun actionGlobalSelectGuestReload() = NavGraphDirections.actionGlobalSelectGuestReload()
        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()
        fun actionGlobalMountains() = NavGraphDirections.actionGlobalMountains()
        fun actionGlobalConsole() = NavGraphDirections.actionGlobalConsole()
        fun actionGlobalMountainDetails() = NavGraphDirections.actionGlobalMountainDetails()
        fun actionGlobalNoAccountLandingClearStack() =
            NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon() = NavGraphDirections.actionComingSoon()
        /**
         * When the caller omits numberOfItems it defaults to 0. The value is forwarded as given,
         * with no range check here.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()
        /**
         * Neither selectedCardIndex nor the orderId below is checked here. Each is handed to
         * NavGraphDirections exactly as received.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int) =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(orderId: Int) =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()
        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
