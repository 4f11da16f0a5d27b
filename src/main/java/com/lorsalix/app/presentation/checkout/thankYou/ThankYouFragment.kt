/*
 * Shows the order confirmation screen at the end of checkout. It reads the order id from the
 * fragment arguments, asks the view model to load the order details, and collects the resulting
 * state flow while the view is started. It then shows either a QR code panel or a success image
 * with a date. Any options menu item and the back button both reset checkout state and return to
 * the start of the checkout flow.
 */
package com.lorsalix.app.presentation.checkout.thankYou

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionState
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.CloseFragment
import com.lorsalix.app.presentation.common.models.QrCode
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.QrCodeView
import com.lorsalix.app.presentation.common.views.TextView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThankYouFragment : CloseFragment(R.layout.fragment_thank_you) {
    /**
     * The view model is supplied lazily by Koin's viewModel delegate and is scoped to this
     * fragment.
     */
    private val thankYouViewModel: ThankYouViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Registering with this fragment as lifecycle owner means the callback only acts while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireMainActivity().onBackPressedDispatcher.addCallback(this, ThankYouBackPressCallback())
        Analytics.logPageView(AnalyticsKey.Page.ThankYou)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, nothing is loaded and the screen keeps its initial layout; if
        // arguments exist without an order id, fromBundle throws.
        arguments?.let {
            val args = ThankYouFragmentArgs.fromBundle(it)
            thankYouViewModel.loadOrderDetails(args.orderId)
        }

        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed and is suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            thankYouViewModel.orderDetailsState.collect(::handleOrderDetails)
        }
    }

    private fun handleOrderDetails(state: ResourceState<List<ReloadTransactionReadResponseModel>>) {
        // States other than Loading and Success cause no view change here; hiding the spinner is
        // left to onComplete below.
        when (state) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> handleOrderDetailsSuccess(state.data)
            else -> {}
        }

        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleOrderDetailsSuccess(orderDetails: List<ReloadTransactionReadResponseModel>) {
        // With an empty list, every result view stays hidden; only the first entry of a non-empty
        // list is shown.
        if (orderDetails.isEmpty()) return

        val model = orderDetails.first()

        requireView().findViewById<TextView>(R.id.text_message)
            .isVisible = true
        requireView().findViewById<TextView>(R.id.text_order_number)
            .isVisible = true
        requireView().findViewById<TextView>(R.id.text_order_number)
            .text =
            requireContext().getString(R.string.template_order_number_hash, model.id.toString())

        // The QR branch needs both non-empty media and the OrderFulfilled state; for example, a
        // fulfilled order with empty media falls through to the success image and date.
        if (model.media.isNotEmpty() && model.state == ReloadTransactionState.OrderFulfilled) {
            requireView().findViewById<TextView>(R.id.text_message)
                .setTextAppearance(R.style.TextAppearance_App_Body_200)

            // The household members' full names become the customer list on the QR view.
            val houseHoldMembers = thankYouViewModel.getHouseHoldMembers()

            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .isVisible = true
            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .orderNumber = model.id.toString()
            // The QR value is the order id, the same text set as the order number above.
            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .qrCodeValue = model.id.toString()
            // This is the time the screen was rendered, not a time taken from the order.
            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .date = ZonedDateTime.now()
            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .message = requireContext().getString(R.string.message_scan_to_print_aspen_card)
            requireView().findViewById<QrCodeView>(R.id.view_qr_code)
                .customers = houseHoldMembers.map { QrCode.Customer(it.name.full) }
        } else {
            requireView().findViewById<ImageView>(R.id.image_success)
                .isVisible = true
            requireView().findViewById<TextView>(R.id.text_date)
                .isVisible = true
            // The pattern gives an abbreviated month, a two-digit day and a four-digit year, using
            // the default locale.
            requireView().findViewById<TextView>(R.id.text_date)
                .text =
                model.startAt.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item takes this same path as a back press, and returning true marks it as
        // handled.
        thankYouViewModel.resetCheckoutState()
        checkoutNavigateToBeginningOfFlow()

        return true
    }

    /**
     * The callback is enabled from construction, so back presses go here instead of the default
     * back navigation.
     */
    inner class ThankYouBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            thankYouViewModel.resetCheckoutState()
            checkoutNavigateToBeginningOfFlow()
        }
    }
}
