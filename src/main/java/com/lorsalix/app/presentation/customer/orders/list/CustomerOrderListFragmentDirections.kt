/*
 * Supplies the navigation actions available from the order list screen as NavDirections factories,
 * and the private constructor leaves only the companion functions to call. One action goes to the
 * order detail destination by its action id and carries no arguments. Every other function
 * forwards to the shared graph-level directions and passes along any argument it takes unchanged.
 */
package com.lorsalix.app.presentation.customer.orders.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

class CustomerOrderListFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections bundles only the action id, so the detail destination gets no
     * arguments through this action.
     */
    fun actionOrderDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_order_detail)

    /**The following are global directions delegated to NavGraphDirections**/

    public fun actionGlobalRewards(): NavDirections = NavGraphDirections.actionGlobalRewards()

    public fun actionGlobalStats(): NavDirections = NavGraphDirections.actionGlobalStats()

    public fun actionGlobalQrCodes(): NavDirections = NavGraphDirections.actionGlobalQrCodes()

    public fun actionGlobalOrders(): NavDirections = NavGraphDirections.actionGlobalOrders()

    public fun actionGlobalPassholderBenefits(): NavDirections =
        NavGraphDirections.actionGlobalPassholderBenefits()

    public fun actionGlobalAspenCard(): NavDirections = NavGraphDirections.actionGlobalAspenCard()

    public fun actionGlobalSelectGuestReprint(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReprint()

    public fun actionGlobalSelectGuestReload(): NavDirections =
        NavGraphDirections.actionGlobalSelectGuestReload()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    public fun actionGlobalMountains(): NavDirections = NavGraphDirections.actionGlobalMountains()

    public fun actionGlobalConsole(): NavDirections = NavGraphDirections.actionGlobalConsole()

    public fun actionGlobalMountainDetails(): NavDirections =
        NavGraphDirections.actionGlobalMountainDetails()

    public fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    public fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

    /**
     * When called without a count, numberOfItems defaults to 0 before it is forwarded to the
     * graph-level action.
     */
    public fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    public fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * The selected card index is forwarded as given, with no range check here.
     */
    public fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * The order id goes to the graph-level thank-you action unchanged.
     */
    public fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    public fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    public fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
