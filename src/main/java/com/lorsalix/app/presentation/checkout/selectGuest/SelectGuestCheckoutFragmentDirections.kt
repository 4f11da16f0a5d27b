/*
 * Offers static shortcuts to the app's global navigation actions, so code tied to the checkout
 * guest picker can navigate without referring to the graph class itself. Each function forwards to
 * the same-named function on NavGraphDirections and returns its NavDirections unchanged. Arguments
 * such as the item count, card index and order id pass straight through. The class holds no state.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SelectGuestCheckoutFragmentDirections private constructor() {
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

    fun actionGlobalMountainDetails(): NavDirections = NavGraphDirections.actionGlobalMountainDetails()

    fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

    /**
     * numberOfItems defaults to 0, so actionGlobalCheckoutToNumberPicker() with no argument
     * forwards 0.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems:  Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * The index is forwarded as given, with no range check here.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
