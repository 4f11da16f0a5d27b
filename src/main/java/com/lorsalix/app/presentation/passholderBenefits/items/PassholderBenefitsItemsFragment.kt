/*
 * Shows the vouchers of one passholder-benefit group, picked by the "id" argument and titled by
 * the "category" argument. onResume asks the group view model to load, and a swipe refresh asks
 * again with CachePolicy.Refresh. A coroutine tied to the view lifecycle collects the resulting
 * ResourceState stream. Loading shows the spinner, success unwraps the nested vouchers state, and
 * error or empty hides both the list view and the description text. The list view is registered
 * with the view's coroutine scope in onViewCreated and unregistered in onDestroyView.
 */
package com.lorsalix.app.presentation.passholderBenefits.items

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setOnSwipeRefreshListener
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.passholderBenefits.group.PassholderBenefitsGroupStates
import com.lorsalix.app.presentation.passholderBenefits.group.PassholderBenefitsGroupViewModel
import kotlinx.android.synthetic.main.fragment_passholder_benefits_items.*
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PassholderBenefitsItemsFragment :
    BaseFragment(R.layout.fragment_passholder_benefits_items) {

    /**
     * Resolved through Koin on first use and then cached; LazyThreadSafetyMode.NONE does no
     * locking, and every access shown comes from lifecycle callbacks, the refresh listener or
     * lifecycleScope coroutines.
     */
    private val passholderBenefitsGroupListViewModel: PassholderBenefitsGroupViewModel
        by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set only when arguments exist and hold a "category" string.
        arguments?.getString("category")?.let { category ->
            setToolbarTitle(category)
        }
        Analytics.logPageView(AnalyticsKey.Page.VoucherGroupDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnSwipeRefreshListener {
            // A pull-to-refresh reloads with CachePolicy.Refresh, while onResume uses the method's
            // default policy.
            passholderBenefitsGroupListViewModel.loadPassholderBenefitsGroup(CachePolicy.Refresh)
        }

        passholder_benefits_group_list_view.apply {
            register(viewLifecycleOwner.lifecycleScope)
        }

        // Collection is suspended while the view lifecycle is below STARTED and cancelled when the
        // view is destroyed, so states are not applied to a view that is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            passholderBenefitsGroupListViewModel.passholderBenefitsGroupState.collect { state ->
                handlePassholderBenefitsGroupState(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the group data is requested again each time the screen comes
        // back.
        passholderBenefitsGroupListViewModel.loadPassholderBenefitsGroup()
    }

    private fun handlePassholderBenefitsGroupState(state: ResourceState<PassholderBenefitsGroupStates>) {
        when (state) {
            is ResourceState.Loading -> handlePassholderBenefitsGroupLoading()
            is ResourceState.Success -> handlePassholderBenefitsGroupSuccess(state.data)
            is ResourceState.Error -> handlePassholderBenefitsGroupError(state.throwable)
            else -> {}
        }

        // Spinner hiding is left to onComplete and comes after the branch, so the branch's view
        // updates are applied first.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleVoucherGroupsState(state: ResourceState<List<CustomerVoucherGroupReadResponseModel>>) {
        when (state) {
            is ResourceState.Success -> handleVoucherGroupsSuccess(state.data)
            is ResourceState.Empty -> handleVoucherGroupsEmpty()
            else -> {}
        }
    }

    private fun handlePassholderBenefitsGroupLoading() {
        showProgressSpinner()

        // The refresh flag is read once, so both views get the same value.
        val isRefreshing = isRefreshing()
        passholder_benefits_group_list_view.setVisibilityIfVisible(isRefreshing)
        text_description.setVisibilityIfVisible(isRefreshing)
    }

    private fun handlePassholderBenefitsGroupSuccess(states: PassholderBenefitsGroupStates) {
        // A successful group load only carries the nested vouchers state; that state's own Success
        // or Empty decides what is shown.
        handleVoucherGroupsState(states.vouchersResourceState)
    }

    private fun handlePassholderBenefitsGroupError(error: Throwable) {
        passholder_benefits_group_list_view.isVisible = false
        text_description.isVisible = false
    }

    private fun handleVoucherGroupsSuccess(voucherGroups: List<CustomerVoucherGroupReadResponseModel>) {
        passholder_benefits_group_list_view.apply {
            // The "id" argument reads as 0 when the key is missing; first requires a group with
            // that id to be in the list.
            val groupId = arguments?.getInt("id", 0)
            val selectedGroup = voucherGroups.first { it.id == groupId }

            category = selectedGroup.title
            vouchersItems = selectedGroup.vouchers
            isVisible = true
        }

        text_description.isVisible = true
    }

    private fun handleVoucherGroupsEmpty() {
        passholder_benefits_group_list_view.isVisible = false
        text_description.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onViewCreated, since the next onViewCreated registers again with
        // a new scope.
        passholder_benefits_group_list_view.unregister()
    }
}
