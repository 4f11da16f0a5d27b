/*
 * Builds navigation actions for the historical stats screen. It defines no local actions; each
 * function forwards to the same-named global action on NavGraphDirections, which keeps these calls
 * in step with the shared graph.
 */
package com.lorsalix.app.presentation.customer.stats

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor means callers go through the companion functions.
 */
class CustomerStatsHistoricalFragmentDirections private constructor() {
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
         * When the caller omits it, numberOfItems defaults to 0 before being forwarded.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

        /**
         * The card index passes through with no range check at this layer.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int) = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * The order id is forwarded as given.
         */
        fun actionGlobalThankYouWithOrderId(orderId: Int) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
