/*
 * Lists the navigation actions available from the child waiver screen as NavDirections factories.
 * One action leads to the registration screen and bundles ipCode and checkInProgress. Every other
 * factory forwards to NavGraphDirections, so those global routes behave the same from any screen
 * that exposes them. Callers hand the returned NavDirections to a NavController, which uses its
 * action id and argument Bundle.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ChildWaiverFragmentDirections private constructor() {
  /**
   * Kept private so callers see only NavDirections; as a data class, two instances with equal
   * arguments compare equal.
   */
  private data class ActionFragmentQrCodeWaiverToFragmentQrCodeRegistration(
    val ipCode: Int,
    val checkInProgress: Float
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_qr_code_waiver_to_fragment_qr_code_registration

    /**
     * Builds a new Bundle on each call holding only ipCode and checkInProgress; no authorization
     * type or completion flag is included.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("ipCode", this.ipCode)
      result.putFloat("checkInProgress", this.checkInProgress)
      return result
    }
  }

  companion object {
    fun actionFragmentQrCodeWaiverToFragmentQrCodeRegistration(ipCode: Int, checkInProgress: Float):
        NavDirections = ActionFragmentQrCodeWaiverToFragmentQrCodeRegistration(ipCode, checkInProgress)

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
     * numberOfItems defaults to 0 and is passed through unchanged.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    /**
     * selectedCardIndex, like orderId below, is forwarded without any range check in this class.
     */
    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }
}
