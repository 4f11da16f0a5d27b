/*
 * Exposes the app-wide navigation actions from NavGraphDirections under this screen's name. Each
 * function forwards directly to the action of the same name, passing along any arguments. The
 * private constructor leaves the companion object as the only way in, so callers write
 * AddCardFragmentDirections.actionGlobalHome() and similar.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

class AddCardFragmentDirections private constructor() {
  companion object {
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
     * When no count is passed, numberOfItems defaults to 0 before it is handed to the number
     * picker action.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0) =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

    /**
     * The card index is forwarded unchanged; this wrapper does no range checking.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int) =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    fun actionGlobalThankYouWithOrderId(orderId: Int) = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
  }
}
