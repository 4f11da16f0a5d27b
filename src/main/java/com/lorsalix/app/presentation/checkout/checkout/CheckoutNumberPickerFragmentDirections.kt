/*
 * Gives access to the global navigation actions that can be reached from the number picker screen.
 * Every function forwards to the matching NavGraphDirections call, passes along any argument it
 * was given and returns that NavDirections unchanged.
 */
package com.lorsalix.app.presentation.checkout.checkout

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class CheckoutNumberPickerFragmentDirections private constructor() {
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
     * The parameter numberOfItems has the same name as the value CheckoutNumberPickerFragmentArgs
     * reads, and it also defaults to 0 here.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex has no default, so every caller has to supply it.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId is required as well, and it is passed on without any check.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
