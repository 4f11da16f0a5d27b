/*
 * Builds navigation actions for the rewards item screen. Each function forwards to the same-named
 * global action on NavGraphDirections and returns its result unchanged, so this screen adds no
 * destinations of its own.
 */
package com.lorsalix.app.presentation.customer.rewards.item

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor means callers use the companion functions directly instead of creating
 * an instance.
 */
class RewardsItemFragmentDirections private constructor() {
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
         * When the caller omits it, numberOfItems defaults to 0, and that value goes straight to
         * the global action.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

        /**
         * The card index is handed through as is, and this layer does no range check.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int) = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * The order id is passed through without validation.
         */
        fun actionGlobalThankYouWithOrderId(orderId: Int) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
