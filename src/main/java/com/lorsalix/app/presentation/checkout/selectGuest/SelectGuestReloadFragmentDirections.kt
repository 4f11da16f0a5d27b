/*
 * Gives this screen access to each of the app's global navigation actions by forwarding to
 * NavGraphDirections. Callers can then navigate from here through this screen's own directions
 * class. Every function returns the NavDirections built by the matching NavGraphDirections
 * function. Arguments pass through unchanged, with no added state or checks.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor and companion object make this a static holder: nothing creates an
 * instance, and callers use only the companion functions.
 */
class SelectGuestReloadFragmentDirections private constructor() {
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
     * numberOfItems becomes 0 when the caller omits it, so a call with no argument still builds a
     * valid action.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex is forwarded as is, and no range check happens here, so the receiving
     * screen must accept whatever index arrives.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId reaches the thank-you destination exactly as passed, with no validation here.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
