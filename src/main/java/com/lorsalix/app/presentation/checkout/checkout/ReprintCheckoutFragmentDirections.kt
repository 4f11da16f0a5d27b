/*
 * Exposes the app-wide navigation actions under this screen's name, so code here can build
 * NavDirections without reaching into the graph class. Each function forwards to the matching
 * NavGraphDirections action and passes its arguments through unchanged. Nothing in it is specific
 * to reprint checkout, and it holds no state.
 */
package com.lorsalix.app.presentation.checkout.checkout

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way to use it.
 */
class ReprintCheckoutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRewards(): NavDirections = NavGraphDirections.actionGlobalRewards()
        fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()
        fun actionGlobalQrCodes(): NavDirections = NavGraphDirections.actionGlobalQrCodes()
        fun actionGlobalOrders(): NavDirections = NavGraphDirections.actionGlobalOrders()
        fun actionGlobalPassholderBenefits(): NavDirections = NavGraphDirections.actionGlobalPassholderBenefits()
        fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()
        fun actionGlobalSelectGuestReprint(): NavDirections = NavGraphDirections.actionGlobalSelectGuestReprint()
        fun actionGlobalSelectGuestReload(): NavDirections = NavGraphDirections.actionGlobalSelectGuestReload()
        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()
        fun actionGlobalMountains(): NavDirections = NavGraphDirections.actionGlobalMountains()
        fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()
        fun actionGlobalMountainDetails(): NavDirections = NavGraphDirections.actionGlobalMountainDetails()
        fun actionGlobalNoAccountLandingClearStack(): NavDirections =
            NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()
        /**
         * A call with no argument sends 0 as the number of items to the number picker.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()
        /**
         * selectedCardIndex is passed through without a range check, so checking it falls to the
         * destination.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * orderId goes to the thank-you destination as an Int navigation argument.
         */
        fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()
        fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
    }
}
