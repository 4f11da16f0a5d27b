/*
 * Provides navigation-direction factories for the groom report list screen. There is one local
 * action to the groom report detail destination, and the rest forward directly to the same-named
 * functions on NavGraphDirections. Nothing is stored, so the calls can be made in any order.
 */
package com.lorsalix.app.presentation.groomReport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor means these functions can only be reached through the companion object.
 */
class GroomReportListFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id and no arguments. The list fragment does
         * not use this factory for its rows; it puts the same action id and its own bundle of
         * mountain and area names into each ListItem.Nav.
         */
        fun actionGroomReportDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groom_report_detail)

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
         * If numberOfItems is left out, 0 is sent. Any given value is passed on unchanged.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ) = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

        fun actionGlobalEditCardWithValue(
            selectedCardIndex: Int
        ) = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        /**
         * orderId is forwarded exactly as received, with no validation here.
         */
        fun actionGlobalThankYouWithOrderId(
            orderId: Int
        ) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
