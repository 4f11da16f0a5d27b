/*
 * Exposes the navigation graph's global actions under this fragment's name, with each companion
 * function forwarding directly to NavGraphDirections and returning its NavDirections unchanged.
 * The result can be handed to a NavController to navigate. The functions keep no state and do not
 * depend on each other, so they can be called in any order. Arguments such as item counts, card
 * indices and order ids are passed through as given, with no checks in this file.
 */
package com.lorsalix.app.presentation.liftStatus

import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class LiftStatusListFragmentDirections private constructor() {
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
     * When no count is given, the action is built with zero items.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * The index is forwarded untouched, so its range is whatever the receiving destination
     * accepts.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
