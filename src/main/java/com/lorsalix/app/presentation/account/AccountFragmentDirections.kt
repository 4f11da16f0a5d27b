/*
 * Supplies the account screen's navigation directions. Two local actions are built directly from
 * their action IDs. The app-wide actions each forward to the matching NavGraphDirections factory
 * with identical arguments. Callers reach them through the companion, because the private
 * constructor forbids instances.
 */
package com.lorsalix.app.presentation.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

class AccountFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action ID and an empty argument bundle, so the
         * settings destination receives no arguments from here. The navigation graph resolves the
         * target from R.id.action_settings.
         */
        fun actionSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settings)

        fun actionOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_orders)

        fun actionGlobalRewards() = NavGraphDirections.actionGlobalRewards()

        fun actionGlobalStats() = NavGraphDirections.actionGlobalStats()

        fun actionGlobalQrCodes() = NavGraphDirections.actionGlobalQrCodes()

        /**
         * Both actionOrders and this function lead to orders by name, but they use different
         * action IDs: the local R.id.action_orders versus the graph-wide factory.
         */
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
         * Omitting numberOfItems forwards 0.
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
