/*
 * Builds the NavDirections objects used for the graph's global actions. Most methods wrap only an
 * action id in ActionOnlyNavDirections, whose arguments are empty. Three methods return private
 * data classes that also carry one Int argument. Those classes put the Int into a new Bundle under
 * a fixed snake_case key each time getArguments is called. Callers see only the NavDirections
 * interface, so the data classes stay hidden behind the companion's factory methods.
 */
package com.lorsalix.app.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops anyone from creating an instance, so the class serves only as a
 * namespace for its companion's factory methods.
 */
class NavGraphDirections private constructor() {
  companion object {
    public fun actionGlobalRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_global_rewards)

    public fun actionGlobalStats(): NavDirections = ActionOnlyNavDirections(R.id.action_global_stats)

    public fun actionGlobalQrCodes(): NavDirections = ActionOnlyNavDirections(R.id.action_global_qr_codes)

    public fun actionGlobalOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_global_orders)

    public fun actionGlobalPassholderBenefits(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_passholder_benefits)

    public fun actionGlobalAspenCard(): NavDirections = ActionOnlyNavDirections(R.id.action_global_aspen_card)

    public fun actionGlobalSelectGuestReprint(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_select_guest_reprint)

    public fun actionGlobalSelectGuestReload(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_select_guest_reload)

    public fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

    public fun actionGlobalMountains(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mountains)

    public fun actionGlobalConsole(): NavDirections = ActionOnlyNavDirections(R.id.action_global_console)

    public fun actionGlobalMountainDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mountain_details)

    public fun actionGlobalNoAccountLandingClearStack(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_no_account_landing_clear_stack)

    public fun actionComingSoon(): NavDirections = ActionOnlyNavDirections(R.id.action_coming_soon)

    /**
     * When the count is left out it defaults to 0. For example,
     * actionGlobalCheckoutToNumberPicker() gives a Bundle with number_of_items = 0.
     */
    public fun actionGlobalCheckoutToNumberPicker(numberOfItems: Int = 0): NavDirections =
        ActionGlobalCheckoutToNumberPicker(numberOfItems)

    public fun actionGlobalShop(): NavDirections = ActionOnlyNavDirections(R.id.action_global_shop)

    /**
     * Unlike the number picker action, this one has no default, so every caller must pass an
     * index.
     */
    public fun actionGlobalEditCardWithValue(selectedCardIndex: Int): NavDirections =
        ActionGlobalEditCardWithValue(selectedCardIndex)

    public fun actionGlobalThankYouWithOrderId(orderId: Int): NavDirections =
        ActionGlobalThankYouWithOrderId(orderId)

    public fun actionGlobalOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_global_order_details)

    public fun actionGlobalOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_onboarding)
  }

  /**
   * Being a data class gives equality by value, so two directions built with the same
   * numberOfItems are equal.
   */
  private data class ActionGlobalCheckoutToNumberPicker(
    public val numberOfItems: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_checkout_to_number_picker

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect later
     * calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle key is a fixed string that does not depend on the property name, so renaming
        // numberOfItems leaves the key unchanged.
        result.putInt("number_of_items", this.numberOfItems)
        return result
      }
  }

  private data class ActionGlobalEditCardWithValue(
    public val selectedCardIndex: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_edit_card_with_value

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The index is stored as given, with no range check, so a negative value is passed through
        // under selected_card_index.
        result.putInt("selected_card_index", this.selectedCardIndex)
        return result
      }
  }

  private data class ActionGlobalThankYouWithOrderId(
    public val orderId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_thank_you_with_order_id

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The same fixed-key rule applies here: order_id stays the same even if the property is
        // renamed.
        result.putInt("order_id", this.orderId)
        return result
      }
  }
}
