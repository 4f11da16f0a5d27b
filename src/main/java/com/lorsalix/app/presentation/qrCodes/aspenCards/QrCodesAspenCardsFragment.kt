/*
 * Shows one QR code page per order that contains at least one product whose media is eligible to
 * print, driven by the orders state of the shared QrCodesViewModel. onViewCreated registers the
 * pager and starts collecting ordersState, onResume asks the view model to load orders, and
 * onDestroyView unregisters the pager. Each emitted state goes to a loading, success or empty
 * handler, and onComplete then runs hideProgressSpinner.
 */
package com.lorsalix.app.presentation.qrCodes.aspenCards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.models.QrCode
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.QrCodesViewPager
import com.lorsalix.app.presentation.qrCodes.QrCodesViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodesAspenCardsFragment : AuthenticatedFragment(R.layout.fragment_qr_code_pager) {
  private val qrCodesViewModel: QrCodesViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The pager gets only a WeakReference, so it does not keep the fragment from being garbage
    // collected; the matching unregister happens in onDestroyView.
    this.view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager).register(WeakReference(this))
    // Collecting on the view lifecycle suspends while the view is below STARTED and cancels when
    // the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      qrCodesViewModel.ordersState.collect {
        handleOrdersState(it)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Loading on every resume refreshes the pages each time the user comes back to this screen.
    qrCodesViewModel.loadOrders()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager).unregister()
  }

  private fun handleOrdersState(
    resourceState: ResourceState<List<CustomerOrderReadResponseModel>>
  ) {
    when (resourceState) {
      is ResourceState.Loading -> handleOrdersLoading()
      is ResourceState.Success -> handleOrdersSuccess(resourceState.data)
      is ResourceState.Empty -> handleOrdersEmpty()
      else -> {}
    }
    // This runs after whichever branch was taken, including states that fall into the empty else.
    resourceState.onComplete { hideProgressSpinner() }
  }

  private fun handleOrdersLoading() {
    showProgressSpinner()
    isRefreshing().let { isRefreshing ->
      view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager).setVisibilityIfVisible(
        isRefreshing
      )
    }
  }

  private fun handleOrdersSuccess(orders: List<CustomerOrderReadResponseModel>) {
    view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager)?.apply {
      // mapNotNull drops orders with no eligible product, so three orders where one has none give
      // two pages.
      items = (
        orders.mapNotNull { order ->
          order
            .orderLines
            .flatMap { it.products }
            .firstOrNull {
              it.media?.isEligibleToPrint == true
            }?.let {
              // The matched product is not read; it only proves that the order qualifies.
              QrCode(
                message = requireContext().getString(R.string.message_scan_to_print_aspen_card),
                orderDate = order.orderDate,
                orderNumber = order.distributorOrderId ?: order.supplierOrderId.toString(),
                customers = order
                  .orderLines
                  .mapNotNull {
                    // Only lines with an eligible product add a customer, one entry per line, so a
                    // name on two lines appears twice.
                    if (it.products.any { it.media?.isEligibleToPrint == true }) {
                      QrCode.Customer(name = it.customerName)
                    } else {
                      null
                    }
                  },
                value = order.distributorOrderId ?: order.supplierOrderId.toString()
              )
            }
        }
      )
    }
    // Makes the pager visible even if the loading handler hid it.
    view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager)?.isVisible = true
  }

  private fun handleOrdersEmpty() {
    view!!.findViewById<QrCodesViewPager>(R.id.qr_codes_pager)?.apply {
      // Clears every page but leaves the pager's visibility as it was.
      items = listOf()
    }
  }
}
