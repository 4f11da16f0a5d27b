/*
 * Exposes the app-wide navigation actions to the about screen, with each companion function
 * forwarding to the matching NavGraphDirections factory and passing along the same arguments.
 * Callers use them as AboutFragmentDirections.actionGlobalX() without creating an instance. The
 * direction objects come from NavGraphDirections, so changing a destination or argument there
 * changes it here too.
 */
package com.lorsalix.app.presentation.about

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor leaves the companion as the only entry point, so no instance of this
 * class can be built.
 */
class AboutFragmentDirections private constructor() {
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
         * A call with no argument passes numberOfItems = 0 on to NavGraphDirections, and any given
         * value, negative included, is forwarded unchanged.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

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
