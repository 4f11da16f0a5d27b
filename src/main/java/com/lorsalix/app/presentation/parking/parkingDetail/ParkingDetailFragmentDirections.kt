/*
 * Exposes a set of navigation actions for code in the parking detail package. Each action forwards
 * straight to the NavGraphDirections factory of the same name and returns the NavDirections it
 * builds. No arguments, checks or state are added here, so the destination or arguments of an
 * action can only change in NavGraphDirections.
 */
package com.lorsalix.app.presentation.parking.parkingDetail

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor blocks instances, so these actions are reachable only through the
 * companion object.
 */
class ParkingDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Actions with no parameters carry no arguments; their result depends only on
         * NavGraphDirections.
         */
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
         * When the caller omits the count, 0 is forwarded, so actionGlobalCheckoutToNumberPicker()
         * equals actionGlobalCheckoutToNumberPicker(0).
         */
        public fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        public fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

        /**
         * The index is passed through unchanged, with no range check here.
         */
        public fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * The order id is forwarded as given, with no check here.
         */
        public fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        public fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

        public fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
    }
}
