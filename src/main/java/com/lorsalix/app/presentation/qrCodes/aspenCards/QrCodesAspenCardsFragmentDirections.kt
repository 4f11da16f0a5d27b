/*
 * Exposes the app-wide navigation actions to this fragment as companion calls. Each call hands
 * straight off to NavGraphDirections and adds no logic of its own. The private constructor keeps
 * the class from being created, so callers use only the companion members. Return types come from
 * NavGraphDirections unless a member declares NavDirections itself. Actions that take an argument
 * pass it through unchanged.
 */
package com.lorsalix.app.presentation.qrCodes.aspenCards

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

class QrCodesAspenCardsFragmentDirections private constructor() {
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

    fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    fun actionComingSoon() = NavGraphDirections.actionComingSoon()

    /**
     * A call without numberOfItems passes 0.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop() = NavGraphDirections.actionGlobalShop()

    /**
     * The index is passed on as given, with no range check here, so any bounds rule lies with the
     * destination.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * The order id is passed on as given, with no check here.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails() = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding() = NavGraphDirections.actionGlobalOnboarding()
  }
}
