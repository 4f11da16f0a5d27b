/*
 * Builds the navigation actions reachable from the mountains screen as NavDirections values for a
 * NavController. Four actions local to this screen wrap their action ids in
 * ActionOnlyNavDirections with no arguments. Every global action is forwarded to
 * NavGraphDirections, so callers can reach all of them through this one class. Only the number
 * picker, card editing and thank-you actions take arguments, and these are passed through
 * unchanged.
 */
package com.lorsalix.app.presentation.mountains

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor stops instances, so each factory is called on the class name through the
 * companion object.
 */
class MountainsFragmentDirections private constructor() {
  companion object {
    /**
     * Each local action returns directions holding only its action id and no arguments.
     */
    fun actionMountainsToParking(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mountains_to_parking)

    fun actionMountainsToBaseLiftWait(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mountains_to_base_lift_wait)

    fun actionMountainsToEventsActivities(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mountains_to_events_activities)

    fun actionMountainsToMountainCams(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mountains_to_mountain_cams)

    /**
     * From here down, each factory returns exactly what NavGraphDirections returns under the same
     * name, so a change to a global action's arguments there must be matched here.
     */
    fun actionGlobalRewards(): NavDirections =
        NavGraphDirections.actionGlobalRewards()

    fun actionGlobalStats(): NavDirections =
        NavGraphDirections.actionGlobalStats()

    fun actionGlobalQrCodes(): NavDirections =
        NavGraphDirections.actionGlobalQrCodes()

    fun actionGlobalOrders(): NavDirections =
        NavGraphDirections.actionGlobalOrders()

    fun actionGlobalPassholderBenefits(): NavDirections =
        NavGraphDirections.actionGlobalPassholderBenefits()

    fun actionGlobalAspenCard(): NavDirections =
        NavGraphDirections.actionGlobalAspenCard()

    fun actionGlobalSelectGuestReprint(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReprint()

    fun actionGlobalSelectGuestReload(): NavDirections =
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
     * numberOfItems defaults to 0 when omitted and is forwarded as is, with no range check in this
     * class.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections =
        NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex has no default, so every caller must supply it.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId is required and passed straight through, like selectedCardIndex.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections =
        NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalOnboarding()
  }
}
