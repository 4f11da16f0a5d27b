/*
 * Runs the reprint checkout screen on top of the shared CheckoutFragment. It logs a page view,
 * takes a reprint view model from Koin, retitles the screen and offers a single Payment step.
 * Tapping that step opens the payment fragment. The payment method shown on the step is read from
 * the view model's checkout state.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class ReprintCheckoutFragment : CheckoutFragment(), CheckoutItemAdapter.OnItemClickListener {

    /**
     * Overrides the base property, so the base fragment's logic runs against the reprint view
     * model and its narrower canCheckout rule.
     */
    override val checkoutViewModel: ReprintCheckoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.CheckoutReprint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only once the view lifecycle is started and is cancelled with the view, so
        // requireView() here finds a live view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireView().findViewById<TextView>(R.id.text_title).setText(getString(R.string.label_checkout_reprint_title))
            requireView().findViewById<TextView>(R.id.text_subtitle).setText(getString(R.string.label_checkout_reprint_subtitle))
        }

        // The adapter holds this fragment only weakly, so it does not keep the fragment alive
        // after its view is gone.
        checkoutItemAdapter.onItemClickListener = WeakReference(this)

        // Shows a zero total before any order details arrive.
        updateTotals(0f)

        // The false flag is passed unchanged to the inherited loader.
        checkoutViewModel.loadOrderDetails(false)
    }

    /**
     * stepType is ignored because the Payment step is the only item listed.
     */
    override fun onItemClick(stepType: CheckoutItemStepType) {
        findNavController().navigate(R.id.fragment_payment)
    }

    /**
     * Rebuilt on every read, so the step's value tracks the current methodOfPayment. Reading it
     * before the fragment is attached throws from requireContext().
     */
    override val checkoutItems: List<CheckoutItemPresentationModel>
        get() = listOf(
            CheckoutItemPresentationModel(
                null,
                CheckoutItemStepType.Payment,
                true,
                true,
                requireContext().getString(R.string.label_checkout_stepPayment_title),
                requireContext().getString(R.string.label_checkout_select),
                R.color.red_500,
                checkoutViewModel.checkoutState.methodOfPayment
            )
        )

}
