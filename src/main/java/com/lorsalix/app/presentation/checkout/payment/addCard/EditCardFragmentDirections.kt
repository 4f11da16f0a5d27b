/*
 * Exposes the navigation graph's global actions under this fragment's directions class. Each
 * method delegates unchanged to NavGraphDirections and returns its NavDirections. The private
 * constructor leaves the companion object as the only way in. Most actions take no arguments; the
 * number-picker, edit-card and thank-you actions pass an item count, a card index or an order id
 * straight through.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections

class EditCardFragmentDirections private constructor() {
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

        fun actionGlobalNoAccountLandingClearStack():
                NavDirections = NavGraphDirections.actionGlobalNoAccountLandingClearStack()

        fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

        /**
         * When the caller omits numberOfItems, 0 is passed on to the graph action.
         */
        fun actionGlobalCheckoutToNumberPicker(
            numberOfItems: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

        fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

        /**
         * selectedCardIndex goes to the graph action as given, with no range check here.
         */
        fun actionGlobalEditCardWithValue(selectedCardIndex: Int):
                NavDirections = NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

        fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections = NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

        fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

        fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
    }
}
