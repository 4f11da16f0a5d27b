/*
 * Lists the navigation actions available from the thank-you screen. Each function delegates to the
 * factory of the same name on NavGraphDirections, so callers can navigate through this fragment's
 * own directions type. None of them hold state. The argument-taking actions pass their values
 * through unchanged.
 */
package com.lorsalix.app.presentation.checkout.thankYou

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class ThankYouFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRewards(): NavDirections =
            NavGraphDirections.actionGlobalRewards()

        fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()

        fun actionGlobalQrCodes(): NavDirections =
            NavGraphDirections.actionGlobalQrCodes()

        fun actionGlobalOrders(): NavDirections =
            NavGraphDirections.actionGlobalOrders()

        fun actionGlobalPassholderBenefits(): NavDirections =
            NavGraphDirections.actionGlobalPassholderBenefits()

        fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()

        fun actionGlobalSelectGuestReprint(): NavDirections =
            NavGraphDirections.actionGlobalSelectGuestReprint()

        fun actionGlobalSelectGuestReload(): NavDirections =
            NavGraphDirections.actionGlobalSelectGuestReload()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalMountains(): NavDirections =
            NavGraphDirections.actionGlobalMountains()

        fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()

        fun actionGlobalMountainDetails(): NavDirections =
            NavGraphDirections.actionGlobalMountainDetails()

        fun actionGlobalNoAccountLandingClearStack(): NavDirections =
            NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

        /**
         * Omitting numberOfItems passes 0.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

        /**
         * selectedCardIndex is not range-checked here; it is passed on as given.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * orderId is forwarded unchanged, so it must be the id of the order to confirm.
         */
        fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections =
            NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding(): NavDirections =
            NavGraphDirections.actionGlobalOnboarding()
    }
}
