/*
 * Exposes the graph-wide navigation actions as static-style calls from this screen. Each companion
 * function forwards its arguments unchanged to the function of the same name on NavGraphDirections
 * and returns the NavDirections it builds. Actions without arguments take nothing, while the
 * number picker, edit card and thank-you actions carry one Int each.
 */
package com.lorsalix.app.presentation.checkout.payment

import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PaymentFragmentDirections private constructor() {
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
     * Callers that omit numberOfItems pass zero, for example actionGlobalCheckoutToNumberPicker()
     * gives the same action as actionGlobalCheckoutToNumberPicker(0).
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * PaymentFragment fills this kind of argument with the view model's index of the long-pressed
     * card, through the matching function on EditCardFragmentDirections.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * The order id is passed on as given, with no check on its value.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
