/*
 * Builds navigation actions for the customer stats screen. One action is local:
 * actionStatsToHistoricalStats wraps the stats-to-historical-stats action id in an
 * ActionOnlyNavDirections, which carries no arguments. Every other function forwards to the
 * same-named global action on NavGraphDirections, so callers can reach shared destinations through
 * this type.
 */
package com.lorsalix.app.presentation.customer.stats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor means the companion functions are the only entry points.
 */
class CustomerStatsFragmentDirections private constructor() {
    companion object {
        /**
         * Declaring the return type as NavDirections hides the concrete class. Navigating with it
         * throws at runtime unless the action id can be resolved from the current destination.
         */
        fun actionStatsToHistoricalStats(): NavDirections = ActionOnlyNavDirections(R.id.action_stats_to_historical_stats)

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
         * When the caller omits it, numberOfItems defaults to 0, and that value is passed to the
         * global action.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

        /**
         * The index is forwarded unchecked.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int) = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(orderId: Int) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
