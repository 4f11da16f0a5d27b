/*
 * Builds the navigation directions used to leave the child-lessons QR code screen. Two private
 * direction classes pair a fixed action id with an argument Bundle for the waiver and registration
 * screens. The remaining companion functions forward unchanged to NavGraphDirections for
 * graph-wide actions. Callers only ever get a NavDirections, whose action id and arguments are
 * read on demand.
 */
package com.lorsalix.app.presentation.qrCodes.childLessons

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalix.app.presentation.NavGraphDirections
import com.lorsalix.app.presentation.R

/**
 * The private constructor blocks instances, so all access goes through the companion functions.
 */
class QrCodesChildLessonsFragmentDirections private constructor() {
  companion object {
    /**
     * completedRegistration defaults to false, so callers that omit it still put an explicit false
     * into the Bundle.
     */
    fun actionFragmentQrCodeChildLessonsItemsToFragmentQrCodeWaiver(ipCode: Int,
        authorizationTypeCode: Int, checkInProgress: Float, completedRegistration: Boolean = false):
        NavDirections = ActionFragmentQrCodeChildLessonsItemsToFragmentQrCodeWaiver(ipCode,
        authorizationTypeCode, checkInProgress, completedRegistration)

    fun actionFragmentQrCodeChildLessonsItemsToFragmentQrCodeRegistration(ipCode: Int,
        checkInProgress: Float): NavDirections =
        ActionFragmentQrCodeChildLessonsItemsToFragmentQrCodeRegistration(ipCode, checkInProgress)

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
     * numberOfItems defaults to 0 before it is forwarded, so the plain call passes zero rather
     * than leaving the argument out.
     */
    fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCheckoutToNumberPicker(numberOfItems)

    fun actionGlobalShop(): NavDirections = NavGraphDirections.actionGlobalShop()

    fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
            NavGraphDirections.actionGlobalEditCardWithValue(selectedCardIndex)

    fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
            NavGraphDirections.actionGlobalThankYouWithOrderId(orderId)

    fun actionGlobalOrderDetails(): NavDirections = NavGraphDirections.actionGlobalOrderDetails()

    fun actionGlobalOnboarding(): NavDirections = NavGraphDirections.actionGlobalOnboarding()
  }

  /**
   * As a data class, two waiver directions with the same four values compare equal and share a
   * hash code.
   */
  private data class ActionFragmentQrCodeChildLessonsItemsToFragmentQrCodeWaiver(
    val ipCode: Int,
    val authorizationTypeCode: Int,
    val checkInProgress: Float,
    val completedRegistration: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_fragment_qr_code_child_lessons_items_to_fragment_qr_code_waiver

    /**
     * A new Bundle is built on every call, so changing one returned Bundle does not affect later
     * calls. Each key string must match the argument name the destination reads. For example,
     * ipCode 7 and checkInProgress 0.5 become putInt("ipCode", 7) and putFloat("checkInProgress",
     * 0.5f).
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("ipCode", this.ipCode)
      result.putInt("authorizationTypeCode", this.authorizationTypeCode)
      result.putFloat("checkInProgress", this.checkInProgress)
      result.putBoolean("completedRegistration", this.completedRegistration)
      return result
    }
  }

  /**
   * Carries only ipCode and checkInProgress. The registration route has no authorization type and
   * no completion flag, unlike the waiver route.
   */
  private data class ActionFragmentQrCodeChildLessonsItemsToFragmentQrCodeRegistration(
    val ipCode: Int,
    val checkInProgress: Float
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_fragment_qr_code_child_lessons_items_to_fragment_qr_code_registration

    /**
     * Uses the same "ipCode" and "checkInProgress" keys as the waiver Bundle, so both destinations
     * read these two values under identical names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("ipCode", this.ipCode)
      result.putFloat("checkInProgress", this.checkInProgress)
      return result
    }
  }
}
