/*
 * Exposes the navigation graph's global actions under this fragment's directions type so that
 * screen code can navigate from here. Each function passes any arguments unchanged and returns
 * NavGraphDirections' result. The private constructor leaves only the companion functions usable.
 */
package com.lorsalix.app.presentation.aspenCard

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

class AspenCardFragmentDirections private constructor() {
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
     * numberOfItems is 0 when the caller omits it.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex is handed on unchanged, so its valid range is whatever the edit-card
     * destination accepts.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId is handed on unchanged to the thank-you destination.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
