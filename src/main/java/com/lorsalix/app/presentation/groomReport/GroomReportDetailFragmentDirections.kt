/*
 * Gives the groom report detail screen navigation-direction factories, each one forwarding
 * directly to the same-named function on NavGraphDirections. Code on this screen can therefore
 * reach the shared global destinations through its own directions class. Nothing is stored, so the
 * functions can be called in any order and as often as needed.
 */
package com.lorsalix.app.presentation.groomReport

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor stops anyone from creating an instance, so these functions are only
 * reachable through the companion object.
 */
class GroomReportDetailFragmentDirections private constructor() {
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

        fun actionGlobalNoAccountLandingClearStack() = NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon() = NavGraphDirections.actionComingSoon()

        /**
         * If the caller leaves out numberOfItems, 0 is sent. Any value given is passed on
         * unchanged, with no range check here.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

        /**
         * selectedCardIndex is passed through as given. This code does not check it against any
         * list of cards.
         */
        fun actionGlobalEditCardWithValue(
            selectedCardIndex: Int
        ) = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(
            orderId: Int
        ) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
