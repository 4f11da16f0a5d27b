/*
 * Lists the saved methods of payment in a vertical RecyclerView. Tapping a row saves it as the
 * selected method and pops back. Long-pressing a row opens a popup to edit or delete it.
 * selectedIndex carries the long-pressed row's index from the long click to the popup choice. A
 * second coroutine watches the checkout timer, and when it reports Expired the fragment resets
 * checkout state and returns to the start of the flow.
 */
package com.lorsalix.app.presentation.checkout.payment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.checkout.payment.addCard.EditCardFragmentDirections
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.fragments.BaseFragment

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.fragment_payment.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment : BaseFragment(R.layout.fragment_payment),
    PaymentItemViewAdapter.OnItemClickListener {

    private val paymentViewModel: PaymentViewModel by viewModel()
    /**
     * Held by the fragment rather than the view, so the same adapter outlives each view and is
     * detached from the list in onDestroyView.
     */
    private val paymentItemViewAdapter by lazy {
        PaymentItemViewAdapter()
    }

    /**
     * Set by onItemLongClick from the view model's index for the pressed item; an edit or delete
     * choice in the popup clears it back to null.
     */
    private var selectedIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Payment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            recycler_payment.run {
                layoutManager =
                    LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                addDividers(RecyclerView.VERTICAL)
                adapter = paymentItemViewAdapter
                // The adapter holds the fragment only weakly, so its click callbacks do not keep
                // the fragment alive.
                paymentItemViewAdapter.onItemClickListener = WeakReference(this@PaymentFragment)
                // The list is a snapshot; deleteCard reassigns it after a delete so the rows match
                // the view model again.
                paymentItemViewAdapter.values =
                    paymentViewModel.allMethodOfPayments()
                requireActivity().registerForContextMenu(recycler_payment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the view is stopped, so an expiry
            // is acted on only once the screen is started.
            paymentViewModel.timer.collect {
                when (it) {
                    CheckoutTimerState.Expired -> {
                        paymentViewModel.resetCheckoutState()
                        checkoutNavigateToBeginningOfFlow()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily kept adapter would otherwise stay attached to a list whose view has been
        // destroyed.
        recycler_payment.adapter = null
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.checkTimer()
    }

    override fun onItemClick(methodOfPayment: LocalMethodOfPayment) {
        // The coroutine runs in the view model's scope, not the view's, and the back navigation
        // happens only after setSelectedMethodOfPayment returns.
        paymentViewModel.viewModelScope.launch {
            paymentViewModel.setSelectedMethodOfPayment(methodOfPayment)
            findNavController().popBackStack()
        }
    }

    override fun onItemLongClick(methodOfPayment: LocalMethodOfPayment) {
        // The same index serves as the adapter position for finding the anchor row and later as
        // the card index for edit and delete.
        selectedIndex = paymentViewModel.methodOfPaymentIndex(methodOfPayment)
        // When no index is found, no popup is shown and selectedIndex stays null.
        selectedIndex?.let {
            // The row's view for that position is the anchor, or the list itself when that row
            // has no view.
            val view: View = recycler_payment.findViewHolderForAdapterPosition(it)?.itemView
                ?: recycler_payment
            val popup = PopupMenu(requireContext(), view)
            popup.inflate(R.menu.payment_popup_menu)
            // The listener reports whatever onPopupItemSelected returns, so unknown items are left
            // unhandled.
            popup.setOnMenuItemClickListener { menuItem ->
                onPopupItemSelected(menuItem)
            }
            popup.show()
        }
    }

    override fun onAddCardClick() {
        findNavController().navigate(R.id.fragment_payment_add_card)
    }

    private fun onPopupItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.payment_context_edit -> {
                selectedIndex?.let {
                    navigateToEditCard(it)
                }
                selectedIndex = null
                return true
            }
            R.id.payment_context_delete -> {
                selectedIndex?.let {
                    deleteCard(it)
                }
                selectedIndex = null
                return true
            }
        }
        // Items other than edit and delete fall through here and leave selectedIndex unchanged.
        return false
    }

    private fun navigateToEditCard(index: Int) {
        // The list index travels as the edit screen's selectedCardIndex argument.
        val direction = EditCardFragmentDirections.actionGlobalEditCardWithValue(index)
        findNavController().navigate(direction)
    }

    private fun deleteCard(index: Int) {
        paymentViewModel.deleteMethodOfPayment(index)
        // The list is reloaded in full; for example, deleting index 1 of three cards leaves two
        // rows, and the former index 2 becomes index 1.
        paymentItemViewAdapter.values =
            paymentViewModel.allMethodOfPayments()
    }
}
