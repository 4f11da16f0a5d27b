/*
 * Provides the NavDirections used to navigate away from the QR code groups screen. Most functions
 * forward to the matching NavGraphDirections global action, so they can be reached from this
 * screen's directions class. The last three wrap destination-local action ids in
 * ActionOnlyNavDirections, which carry no arguments.
 */
package com.lorsalix.app.presentation.qrCodes.qrCodeGroups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor blocks instances, so every direction is reached through the companion
 * object.
 */
class QrCodeGroupsFragmentDirections private constructor() {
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

    fun actionGlobalNoAccountLandingClearStack(): NavDirections = NavGraphDirections.actionGlobalNoAccountLandingClearStack()

    fun actionComingSoon(): NavDirections = NavGraphDirections.actionComingSoon()

    /**
     * numberOfItems defaults to 0 when the caller omits it and is forwarded unchanged to the
     * global action.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * The card index is passed through as given, and no range check is done here.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    /**
     * orderId is forwarded as the single argument of the thank-you action.
     */
    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()

    /**
     * The local actions below are built from action ids alone, so navigating with them passes no
     * bundle arguments to the QR code items, child lessons or rentals screens.
     */
    fun actionQrCodeGroupsToQrCodeItems(): NavDirections = ActionOnlyNavDirections(R.id.action_qr_code_groups_to_qr_code_items)

    fun actionQrCodeGroupsToQrChildLessons(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qr_code_groups_to_qr_child_lessons)

    fun actionQrCodeGroupsToQrRentals(): NavDirections = ActionOnlyNavDirections(R.id.action_qr_code_groups_to_qr_rentals)
  }
}
