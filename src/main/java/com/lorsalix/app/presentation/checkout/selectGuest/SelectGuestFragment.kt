/*
 * Shows a guest picker for a checkout flow. On view creation it hides the content layout, collects
 * the view model's select-guest state while started, and requests customer and card details; swipe
 * refresh requests them again with a refresh cache policy. A loading state shows a spinner, a
 * success state hands the data (with the current selection attached) to the content view and
 * reveals it, and an error state shows the message; the spinner is hidden on completion. Item
 * clicks update selectedGuests and invalidate the options menu, whose next item is enabled and
 * colored red only while at least one guest is selected. Pressing next resets checkout state,
 * passes the selection to the view model and navigates to reload or reprint checkout depending on
 * selectGuestType.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.listenForMenuItemSelection
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.CloseFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class SelectGuestFragment :
    CloseFragment(R.layout.fragment_select_guest), Refreshable,
    SelectGuestContentView.OnItemClickListener {
    /**
     * Subclasses override this; with the default Unknown, isReload is false, so next leads to
     * reprint checkout.
     */
    open val selectGuestType: SelectGuestType = SelectGuestType.Unknown

    protected val selectGuestViewModel: SelectGuestViewModel by viewModel()
    /**
     * Holds at most one entry per ipCode. onItemClick replaces the list, and it is attached to
     * each success state so the content view can show the selection.
     */
    protected var selectedGuests: MutableList<CustomerHouseholdReadResponseModel> = mutableListOf()

    protected fun isReload() =
        selectGuestType == SelectGuestType.Reload

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The content stays hidden until the first success or error state arrives.
        view.findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        // Collection runs only while the view lifecycle is started, so states are not applied to a
        // stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            selectGuestViewModel.selectGuestState.collect {
                handleSelectGuestStates(it)
            }
        }
        selectGuestViewModel.run {
            // Load customer details based on flow type
            loadCustomerDetails(selectGuestType)
            loadAspenCardDetails(isReload())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.select_guest_menu, menu)
        listenForMenuItemSelection(menu, R.id.select_guest_next)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.select_guest_next -> {
                handleNextButton()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun handleNextButton() {
        // Start a new checkout with the updated selected guests
        selectGuestViewModel.resetCheckoutState()
        selectGuestViewModel.updateSelectedGuests(
            isReload(), selectedGuests
        )
        // Start new checkout with data entered
        if (isReload()) {
            // Navigate to Reload Checkout
            findNavController().navigate(
                R.id.fragment_reload_checkout
            )
        } else {
            // Navigate to Reprint Checkout
            findNavController().navigate(
                R.id.fragment_reprint_checkout
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.select_guest_next).let { menuItem ->
            val title = menu.getItem(0).title
            val spannableTitle = SpannableString(title)
            if (selectedGuests.isNotEmpty()) {
                menuItem!!.isEnabled = true
                val red = requireContext().getColor(R.color.red_500)
                spannableTitle.setSpan(
                    ForegroundColorSpan(red), 0, spannableTitle.length, 0
                )
            } else {
                menuItem!!.isEnabled = false
                val gray = requireContext().getColor(R.color.gray_400)
                spannableTitle.setSpan(
                    ForegroundColorSpan(gray), 0, spannableTitle.length, 0
                )
            }
            // update the title color
            menu.getItem(0).title = spannableTitle
        }
        super.onPrepareOptionsMenu(menu)
    }

    internal fun handleSelectGuestStates(
        states: ResourceState<SelectGuestResourceStates>
    ) {
        when (states) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> handleSelectGuestSuccess(states)
            is ResourceState.Error -> handleSelectGuestError(states.throwable)
            else -> {}
        }
        // Runs after the branch above, so the spinner shown on loading is hidden once the state
        // completes.
        states.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleSelectGuestSuccess(
        success: ResourceState.Success<SelectGuestResourceStates>
    ) {
        // Copies the fragment's selection into the state, so a refreshed list keeps the guests
        // already chosen.
        success.data.selectedGuests = selectedGuests
        requireView().findViewById<SelectGuestContentView>(R.id.view_select_guest_content)
            .resourceState = success
        requireView().findViewById<SelectGuestContentView>(R.id.view_select_guest_content)
            .onItemClickListener = this
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
    }

    private fun handleSelectGuestError(throwable: Throwable) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(throwable.message)
    }

    override fun onSwipeRefresh() {
        selectGuestViewModel.run {
            // Repeats the loads from onViewCreated, here with a refresh cache policy for the
            // customer details.
            loadCustomerDetails(selectGuestType, CachePolicy.Refresh)
            loadAspenCardDetails(isReload(), true)
        }
    }

    override fun onItemClick(guest: CustomerHouseholdReadResponseModel, isSelected: Boolean) {
        // Drops any entry with the same ipCode, then re-adds the guest only if selected. For
        // example, selecting A and then deselecting A leaves an empty list and disables next.
        selectedGuests = selectedGuests.filter { it.ipCode != guest.ipCode }.toMutableList()
        if (isSelected) selectedGuests.add(guest)
        // Triggers onPrepareOptionsMenu, which re-enables or disables next and recolors its title.
        requireMainActivity().invalidateOptionsMenu()
    }
}
