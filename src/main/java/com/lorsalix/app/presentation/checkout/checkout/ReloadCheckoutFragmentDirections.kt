/*
 * Exposes the shared graph's navigation actions under this fragment's own directions class. Each
 * companion function returns the NavDirections built by the NavGraphDirections function of the
 * same name, and passes any argument through unchanged. Code on the checkout screen can therefore
 * navigate through ReloadCheckoutFragmentDirections without naming the global graph class.
 * Destinations, arguments and back-stack behaviour all come from NavGraphDirections.
 */
package com.lorsalix.app.presentation.checkout.checkout

import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor stops instantiation from outside, so callers use the companion functions
 * without creating an instance.
 */
class ReloadCheckoutFragmentDirections private constructor() {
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
         * When numberOfItems is omitted it defaults to 0, so actionGlobalCheckoutToNumberPicker()
         * forwards 0 to the graph action.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

        fun actionGlobalEditCardWithValue(
            selectedCardIndex: Int
        ): NavDirections = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(
            orderId: Int
        ): NavDirections = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()

    }
}
