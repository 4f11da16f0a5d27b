/*
 * Runs a checkout screen: it fills two lists (purchased items and order details), sends the
 * purchase button to either an in-app card payment or a credit card transaction, and reacts to
 * four view-model flows. The view model holds all checkout state. The fragment collects order
 * details, transaction, payment-method and timer updates while the view is started, and turns
 * Loading, Success and Error into spinner, button and navigation changes. For in-app card payments
 * it registers itself on the main activity as the payment result handler, and it clears that
 * registration on success or when leaving. Subclasses supply the items shown.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.checkout.thankYou.ThankYouFragmentDirections
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.toUsdString
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.TextView
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base checkout fragment.
 */

abstract class CheckoutFragment : BaseFragment(R.layout.fragment_checkout), InAppPaymentResult {

    /**
     * Comes from the Koin viewModel delegate and is open, so a subclass can substitute its own
     * instance.
     */
    protected open val checkoutViewModel: CheckoutViewModel by viewModel()

    /**
     * Empty by default, so the item list shows nothing unless a subclass overrides it.
     */
    protected open val checkoutItems: List<CheckoutItemPresentationModel> = listOf()

    /**
     * Lazy, so one adapter lives for the whole fragment instance and survives view recreation;
     * onDestroyView detaches it from its RecyclerView.
     */
    protected val checkoutItemAdapter: CheckoutItemAdapter by lazy {
        CheckoutItemAdapter()
    }

    protected val checkoutOrderDetailsItemViewAdapter: CheckoutOrderDetailsItemViewAdapter by lazy {
        CheckoutOrderDetailsItemViewAdapter()
    }

    /**
     * The options menu is enabled so onOptionsItemSelected receives toolbar clicks, which all lead
     * to back navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Route back presses through handleBackNavigation.

        requireMainActivity().onBackPressedDispatcher.addCallback(this, CheckoutBackPressCallback())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireView().findViewById<RecyclerView>(R.id.recycler_checkout)?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addDividers(LinearLayoutManager.VERTICAL)
                adapter = checkoutItemAdapter
            }

            requireView().findViewById<RecyclerView>(R.id.recycler_order_details)?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = checkoutOrderDetailsItemViewAdapter
            }

            // The default payment method is set before the click handler can run, so canCheckout
            // and methodOfPayment already reflect it on the first tap.
            checkoutViewModel.setDefaultMethodOfPayment(requireActivity())

            checkoutItemAdapter.values = checkoutItems

            requireView().findViewById<ButtonView>(R.id.button_purchase).setOnClickListener {

                // Taps while checkout is not allowed do nothing; updateButtonState only greys the
                // button and does not disable it.
                if (checkoutViewModel.canCheckout) {

                    if (checkoutViewModel.methodOfPayment?.isInAppCard == true) {
                        // The handler is registered before the payment starts, so the activity can
                        // pass the result back through handlePaymentResult.
                        requireMainActivity().inAppPaymentResultHandler = this@CheckoutFragment
                        checkoutViewModel.initiateGooglePayTransaction(requireActivity())
                    } else {
                        checkoutViewModel.initiateCreditCardTransaction()
                    }
                }
            }
        }

        // Each flow gets its own coroutine because collect suspends for as long as the flow runs,
        // so one coroutine could not collect two flows.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            checkoutViewModel.orderDetailsState.collect {
                handleOrderDetails(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            checkoutViewModel.transactionState.collect {
                handleTransaction(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            checkoutViewModel.methodOfPaymentUpdated.collect {
                updateButtonState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            checkoutViewModel.timer.collect {
                // When the timer expires, checkout state is reset before navigating back to the
                // start of the flow.
                if (it == CheckoutTimerState.Expired) {
                    checkoutViewModel.resetCheckoutState()

                    checkoutNavigateToBeginningOfFlow()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The transaction flow is reset each time the view is torn down. Setting the adapters to
        // null detaches the RecyclerViews from the lazily held adapters, which outlive the view.
        checkoutViewModel.resetTransactionStateFlow()
        requireView().findViewById<RecyclerView>(R.id.recycler_checkout).adapter = null
        requireView().findViewById<RecyclerView>(R.id.recycler_order_details).adapter = null
    }

    override fun onResume() {
        super.onResume()
        // The timer is checked on every resume, so an expiry that happened while the screen was
        // paused is acted on when the user returns.
        checkoutViewModel.checkTimer()
    }

    internal fun handleOrderDetails(states: ResourceState<CheckoutOrderDetailsStates>) {

        // Loading shows the spinner. Success fills the order-details list and the totals. The
        // onComplete block then hides the spinner.
        if (states is ResourceState.Loading) {
            showProgressSpinner()
        } else if (states is ResourceState.Success) {

            // Handle success.
            checkoutOrderDetailsItemViewAdapter.values = states.data.orderDetails
            updateTotals(states.data.amount)
        }

        states onComplete {
            hideProgressSpinner()
        }
    }

    internal fun handleTransaction(states: ResourceState<CheckoutTransactionStates>) {
        // The purchase button is made unclickable while a transaction loads, which blocks a second
        // submission. The onComplete block below makes it clickable again.
        if (states is ResourceState.Loading) {

            // Disable the button.
            requireView().findViewById<ButtonView>(R.id.button_purchase).isClickable = false

            showProgressSpinner()

        } else if (states is ResourceState.Success) {

            // Handle success.
            requireMainActivity().inAppPaymentResultHandler = null

            // The result handler is cleared just before this call, so later payment results are
            // not routed to this fragment. Navigation then goes to the thank-you screen with the
            // returned order id.
            findNavController().navigate(ThankYouFragmentDirections.actionGlobalThankYouWithOrderId(states.data.orderId))

        } else if (states is ResourceState.Error) {
            // Only the two checkout exception types produce an alert; any other throwable is
            // ignored here.
            handleTransactionError(states.throwable)
        }

        states onComplete {
            // Enable the button.
            requireView().findViewById<ButtonView>(R.id.button_purchase).isClickable = true

            hideProgressSpinner()
        }
    }

    private fun handleTransactionError(error: Throwable) {
        // Error alerts.
        if (error is CheckoutPaymentErrorException) {
            showErrorAlert(requireContext().getString(R.string.message_checkout_payment_error))
        } else if (error is CheckoutTransactionErrorException) {
            showErrorAlert(requireContext().getString(R.string.message_checkout_transaction_error))
        }
    }

    private fun showErrorAlert(message: String) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.error)
            setMessage(message)
            setPositiveButton(R.string.label_ok, null)
        }.show()
    }

    /**
     * With an amount of 0f, the two bottom total views, the order-details header and both dividers
     * are hidden. Any other amount shows them. Either way, the formatted amount is written into
     * two text views and the button label.
     */
    protected fun updateTotals(amount: Float) {
        val isZeroDollars = amount == 0f

        // Hide the totals and order details section when the order total is zero.

        requireView().findViewById<TextView>(R.id.text_order_total_bottom).visibility =
            if (isZeroDollars) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.text_order_total_amount_bottom).visibility =
            if (isZeroDollars) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.text_orderDetails).visibility =
            if (isZeroDollars) View.GONE else View.VISIBLE

        requireView().findViewById<View>(R.id.divider_order_details_top).visibility =
            if (isZeroDollars) View.GONE else View.VISIBLE

        requireView().findViewById<View>(R.id.divider_order_details_bottom).visibility =
            if (isZeroDollars) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.text_yourOrderAmount).text = amount.toUsdString(true)
        requireView().findViewById<TextView>(R.id.text_order_total_amount_bottom).text = amount.toUsdString(true)
        // If the fragment has no context, getContext returns null and the button text is set to
        // null.
        requireView().findViewById<ButtonView>(R.id.button_purchase).text =
            getContext()?.getString(R.string.template_checkout_purchase, amount.toUsdString(true))

        // The button colour is refreshed because canCheckout may have changed along with the
        // totals.
        updateButtonState()
    }

    /**
     * Only the background colour changes: black when checkout is allowed, gray_200 when it is not.
     * Clickability is handled in handleTransaction.
     */
    internal fun updateButtonState() {
        if (checkoutViewModel.canCheckout) {
            requireView().findViewById<ButtonView>(R.id.button_purchase).setBackgroundColor(
                requireContext().getColor(
                    R.color.black
                )
            )
        } else {
            requireView().findViewById<ButtonView>(R.id.button_purchase).setBackgroundColor(
                requireContext().getColor(
                    R.color.gray_200
                )
            )
        }
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()

        // The dialog's only button pops the back stack, leaving checkout after connectivity is
        // lost.
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.title_connectivity_unavailable)
            setMessage(R.string.message_connectivity_unavailable)
            setPositiveButton(R.string.label_ok) { _, _ ->
                // Navigate back.
                findNavController().popBackStack()
            }
        }.show()
    }

    override fun handlePaymentResult(intent: Intent?) {
        // The activity's payment result intent, which may be null, is passed to the view model
        // unchanged.
        checkoutViewModel.handlePaymentResult(intent)
    }

    /**
     * Every menu item is treated as back navigation and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleBackNavigation()
        return true
    }

    private fun handleBackNavigation() {
        // Back and up are swallowed while the activity's page spinner is refreshing. Because the
        // callback stays enabled, the system's default back handling never runs instead.
        if (!requireMainActivity().isPageSpinnerRefreshing()) {
            requireMainActivity().inAppPaymentResultHandler = null

            findNavController().popBackStack()
        }
    }

    /**
     * The callback is enabled from construction and never disabled, so it intercepts every back
     * press while the fragment is at least created.
     */
    inner class CheckoutBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }
}
