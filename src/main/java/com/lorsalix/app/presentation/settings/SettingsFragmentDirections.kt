/*
 * Builds the navigation directions that the settings screen can follow, all from one companion
 * object. Three of them, for communication, about and temperature and units, wrap a local action
 * id in ActionOnlyNavDirections. Every other function forwards to a global action of the same name
 * in NavGraphDirections and passes its arguments through unchanged.
 */
package com.lorsalix.app.presentation.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor means no instance can be made, so callers reach these functions only
 * through the class name.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Builds directions from the action id alone, with no arguments bundle.
         */
        fun actionCommunication(): NavDirections =
            ActionOnlyNavDirections(R.id.action_communication)

        /**
         * The return type is inferred from NavGraphDirections, so it can be narrower than the
         * NavDirections type declared on later functions.
         */
        fun actionGlobalRewards() = NavGraphDirections.actionGlobalRewards()

        fun actionGlobalStats() = NavGraphDirections.actionGlobalStats()

        fun actionGlobalQrCodes() = NavGraphDirections.actionGlobalQrCodes()

        fun actionGlobalOrders() = NavGraphDirections.actionGlobalOrders()

        fun actionGlobalPassholderBenefits() =
            NavGraphDirections.actionGlobalPassholderBenefits()

        fun actionAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_about)

        fun actionGlobalAspenCard() = NavGraphDirections.actionGlobalAspenCard()

        fun actionGlobalSelectGuestReprint() =
            NavGraphDirections.actionGlobalSelectGuestReprint()

        fun actionGlobalSelectGuestReload() =
            NavGraphDirections.actionGlobalSelectGuestReload()

        fun actionGlobalHome(): NavDirections =
            NavGraphDirections.actionGlobalHome()

        fun actionGlobalMountains(): NavDirections =
            NavGraphDirections.actionGlobalMountains()

        fun actionGlobalConsole(): NavDirections =
            NavGraphDirections.actionGlobalConsole()

        fun actionGlobalMountainDetails(): NavDirections =
            NavGraphDirections.actionGlobalMountainDetails()

        fun actionGlobalNoAccountLandingClearStack(): NavDirections =
            NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon(): NavDirections =
            NavGraphDirections.actionComingSoon()

        /**
         * numberOfItems defaults to 0, so calling this with no argument forwards 0.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections =
            NavGraphDirections.actionGlobalShop()

        fun actionTempAndUnits(): NavDirections =
            ActionOnlyNavDirections(R.id.action_temp_and_units)

        /**
         * selectedCardIndex has no default and is forwarded without any range check.
         */
        fun actionGlobalEditCardWithValue(
            selectedCardIndex: Int
        ): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(
            orderId: Int
        ): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections =
            NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding(): NavDirections =
            NavGraphDirections.actionGlobalOnboarding()
    }

}
