/*
 * Gives the shop screen navigation directions that all pass straight through to the app-wide
 * global actions in NavGraphDirections. Code on this screen can then navigate without naming the
 * graph-level class. Each function returns the NavDirections built by NavGraphDirections
 * unchanged, and any arguments are forwarded as given. No state is held, so the functions can be
 * called in any order.
 */
package com.lorsalix.app.presentation.shop

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The constructor is private and all members sit in the companion object, so callers use
 * ShopFragmentDirections.actionGlobalShop() and never create an instance.
 */
class ShopFragmentDirections private constructor() {

    companion object {
        fun actionGlobalRewards(): NavDirections = NavGraphDirections.actionGlobalRewards()

        fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()

        fun actionGlobalQrCodes(): NavDirections = NavGraphDirections.actionGlobalQrCodes()

        fun actionGlobalOrders(): NavDirections = NavGraphDirections.actionGlobalOrders()

        fun actionGlobalPassholderBenefits(): NavDirections =
            NavGraphDirections.actionGlobalPassholderBenefits()

        fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()

        fun actionGlobalSelectGuestReprint(): NavDirections =
            NavGraphDirections.actionGlobalSelectGuestReprint()

        fun actionGlobalSelectGuestReload(): NavDirections =
            NavGraphDirections.actionGlobalSelectGuestReload()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalMountains(): NavDirections = NavGraphDirections.actionGlobalMountains()

        fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()

        fun actionGlobalMountainDetails(): NavDirections =
            NavGraphDirections.actionGlobalMountainDetails()

        fun actionGlobalNoAccountLandingClearStack(): NavDirections =
            NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

        /**
         * When the caller leaves out the count, 0 is forwarded, so
         * actionGlobalCheckoutToNumberPicker() behaves the same as passing 0.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

        /**
         * The index is forwarded without a range check, so any bounds rule must hold at the caller
         * or at the destination.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
    }
}
