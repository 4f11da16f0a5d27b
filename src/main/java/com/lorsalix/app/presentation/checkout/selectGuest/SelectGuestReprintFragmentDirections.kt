/*
 * Forwards every global navigation action of the app's nav graph so that this screen's directions
 * class can reach it. Each function returns exactly the NavDirections built by the matching
 * NavGraphDirections function. Arguments pass through unchanged, and the functions keep no state
 * and perform no checks.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The constructor is private and there is no factory, so this class is never instantiated and
 * serves only as a namespace for its companion functions.
 */
class SelectGuestReprintFragmentDirections private constructor() {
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
     * Omitting numberOfItems passes 0 to the number-picker action, so a call such as
     * actionGlobalCheckoutToNumberPicker() yields an argument of 0.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * The index is not bounded here, so an out-of-range selectedCardIndex reaches the destination
     * unchanged.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId is passed straight through to the thank-you action.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
