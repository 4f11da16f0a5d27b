/*
 * Supplies the mountain detail screen's navigation actions. Two local actions are built here from
 * resource IDs, and the rest are forwarded unchanged to NavGraphDirections. The private
 * constructor stops anyone creating an instance, so callers use the companion functions directly.
 * Arguments such as the number of items, the card index and the order ID pass through untouched.
 */
package com.lorsalix.app.presentation.mountainDetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

class MountainDetailFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action ID and an empty argument bundle, so the
         * groom report and lift status destinations receive no arguments from this screen.
         */
        fun actionGroomReportList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groom_report_list)

        fun actionLiftStatus(): NavDirections =
            ActionOnlyNavDirections(R.id.action_lift_status)

        /**
         * These global entries match those in MapsFragmentDirections, so both screens reach the
         * same destinations through identical calls.
         */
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
         * When the caller omits numberOfItems it defaults to 0.
         */
        fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int) =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(orderId: Int) =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()
        fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
    }
}
