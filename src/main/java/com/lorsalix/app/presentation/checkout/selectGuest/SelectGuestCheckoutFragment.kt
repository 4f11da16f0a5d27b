/*
 * Shows the checkout's guest picker for reprinting cards. The selection starts from the checkout
 * state's reprint cards, and pressing Next writes it back through the view model and then returns
 * to the previous screen. Each resume re-checks the checkout timer. While the view is started, an
 * Expired timer state clears the checkout state and jumps to the start of the flow.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.collect

class SelectGuestCheckoutFragment : SelectGuestFragment() {

    override val selectGuestType = SelectGuestType.Checkout

    /**
     * Runs on every return to the screen, so the back icon on the activity's shared toolbar is
     * restored and the timer is re-checked each time.
     */
    override fun onResume() {
        super.onResume()
        requireMainActivity().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        selectGuestViewModel.checkTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.SelectGuestReprint)
        // toMutableList makes a new list, so ticking guests edits a separate copy, and the
        // checkout state only changes in handleNextButton.
        selectedGuests = selectGuestViewModel.checkoutState.reprintCards.toMutableList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireView().findViewById<TextView>(R.id.text_title).setText(getString(R.string.label_select_guest_reprint_title))
            requireView().findViewById<TextView>(R.id.text_subtitle).setText(getString(R.string.label_select_guest_reprint_subtitle))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only Expired is acted on; every other timer state is ignored by this collector.
            selectGuestViewModel.timer.collect { checkoutTimerState ->
                if(checkoutTimerState == CheckoutTimerState.Expired){
                    selectGuestViewModel.resetCheckoutState()
                    checkoutNavigateToBeginningOfFlow()
                }
            }
        }

    }

    override fun handleNextButton() {
        selectGuestViewModel.updateSelectedGuests(isReload(), selectedGuests)
        // Pops the back stack instead of navigating forward, so the user returns to the screen
        // that opened this one after the selection is saved.
        findNavController().popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Next is enabled whatever the current selection, so an empty list can also be submitted.
        menu.findItem(R.id.select_guest_next).isEnabled = true

        // Colours the whole title of the menu's first item red, with the span running from 0 to
        // the title's length and no flags.
        val s = SpannableString(menu.getItem(0).title)
        s.setSpan(
            ForegroundColorSpan(
                requireContext().getColor(R.color.red_500)
            ), 0, s.length, 0)
        menu.getItem(0).title = s
    }
}
