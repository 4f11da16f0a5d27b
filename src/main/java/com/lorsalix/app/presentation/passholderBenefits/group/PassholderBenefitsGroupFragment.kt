/*
 * Shows the passholder benefit voucher groups, driven by state that the Koin-provided view model
 * emits. The view model is asked to load on every resume and on swipe refresh. The fragment
 * collects its ResourceState stream while the view is started and routes Loading, Success and
 * Error to UI handlers. A Success carries a nested voucher-groups state, and that state decides
 * whether the list is shown or the UI stays hidden. The list view is registered with the view
 * lifecycle scope when the view is created and unregistered when the view is destroyed.
 */
package com.lorsalix.app.presentation.passholderBenefits.group

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.onComplete
import kotlinx.android.synthetic.main.fragment_passholder_benefits_group.*
import kotlinx.android.synthetic.main.fragment_passholder_benefits_group.view.*
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class PassholderBenefitsGroupFragment :
    BaseFragment(R.layout.fragment_passholder_benefits_group),
    Refreshable {

    private val passholderBenefitsGroupViewModel: PassholderBenefitsGroupViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logPageView(AnalyticsKey.Page.VoucherGroups)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize UI hidden
        requireView().cl_ui.hideUi()

        // Uses the view's lifecycle scope, not the fragment's, and is paired with unregister in
        // onDestroyView, so each new view instance registers once.
        passholder_benefits_group_list_view.register(viewLifecycleOwner.lifecycleScope)

        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view is destroyed, so the handlers only run while the synthetic view references
        // exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            passholderBenefitsGroupViewModel.passholderBenefitsGroupState.collect { state ->
                handlePassholderBenefitsGroupState(state)
            }
        }
    }

    /**
     * Reloads on every resume, including a return from another screen, with the view model's
     * default cache policy; swipe refresh forces CachePolicy.Refresh instead.
     */
    override fun onResume() {
        super.onResume()
        passholderBenefitsGroupViewModel.loadPassholderBenefitsGroup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        passholder_benefits_group_list_view.unregister()
    }

    internal fun handlePassholderBenefitsGroupState(state: ResourceState<PassholderBenefitsGroupStates>) {
        if (state is ResourceState.Loading) {
            handlePassholderBenefitsGroupLoading()
        } else if (state is ResourceState.Success) {
            handlePassholderBenefitsGroupSuccess(state.data)
        } else if (state is ResourceState.Error) {
            handlePassholderBenefitsGroupError(state.throwable)
        }

        // Hides the spinner through the shared onComplete extension, which decides which states
        // count as finished.
        state.onComplete {
            hideProgressSpinner()
        }
    }

    /**
     * Only Success and Empty change the UI here; any other nested state leaves the UI as it is.
     */
    private fun handleVoucherGroupsState(state: ResourceState<List<CustomerVoucherGroupReadResponseModel>>) {
        if (state is ResourceState.Success) {
            handleVoucherGroupsSuccess(state.data)
        } else if (state is ResourceState.Empty) {
            handleVoucherGroupsEmpty()
        }
    }

    private fun handlePassholderBenefitsGroupLoading() {
        showProgressSpinner()

        // During a swipe refresh the previous content stays visible under the spinner; only a load
        // that is not a refresh blanks it.
        if (!isRefreshing()) {
            requireView().cl_ui.hideUi()
        }
    }

    private fun handlePassholderBenefitsGroupSuccess(states: PassholderBenefitsGroupStates) {
        handleVoucherGroupsState(states.vouchersResourceState)
    }

    private fun handlePassholderBenefitsGroupError(error: Throwable) {
        requireView().cl_ui.showError(error.message)
    }

    private fun handleVoucherGroupsEmpty() {
        // Hide the UI when there are no voucher groups
        requireView().cl_ui.hideUi()
    }

    private fun handleVoucherGroupsSuccess(voucherGroups: List<CustomerVoucherGroupReadResponseModel>) {
        requireView().cl_ui.showUi()
        passholder_benefits_group_list_view
            .apply {
                this.vouchersGroup = voucherGroups

                visibility = View.VISIBLE
            }

        text_description.visibility = View.VISIBLE
    }

    override fun onSwipeRefresh() {
        passholderBenefitsGroupViewModel.loadPassholderBenefitsGroup(CachePolicy.Refresh)
    }
}
