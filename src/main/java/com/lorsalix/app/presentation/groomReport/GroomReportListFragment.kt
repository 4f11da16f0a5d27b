/*
 * Shows the areas that have trails for one mountain, whose name comes from this fragment's
 * arguments. Each row leads to the groom report detail and carries the mountain and area names.
 * While the view is started, the fragment collects the conditions state from the shared view
 * model. handleMountainConditionsState fills the list on success and switches between the list and
 * the spinner depending on whether the state is loading. Conditions are requested in onViewCreated
 * and again in onResume, so the first display can request them twice. The adapter is set up with
 * the view and cleared in onDestroyView.
 */
package com.lorsalix.app.presentation.groomReport

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.mountainConditions.MountainConditionAreaReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.mountains.MountainConditionsViewModel

import kotlinx.android.synthetic.main.fragment_groom_report_list.*
import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These keys are used both to read this fragment's arguments and to write the arguments bundle of
 * every row it builds.
 */
private const val MOUNTAIN_NAME_KEY = "mountainName"
private const val MOUNTAIN_AREA_KEY = "mountainArea"

class GroomReportListFragment : BaseFragment(R.layout.fragment_groom_report_list) {

    /**
     * The name is read on first use, which is in handleSuccess. requireArguments throws if there
     * is no arguments bundle, and a bundle without this key throws IllegalStateException.
     */
    private val mountainName by lazy {
        requireArguments().getString(MOUNTAIN_NAME_KEY) ?: throw IllegalStateException(
            "mountainName argument cannot be null"
        )
    }

    internal val mountainConditionsViewModel: MountainConditionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Groom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view lifecycle is at least STARTED, and it ends when the
        // view is destroyed. Each emission therefore finds list_horizontal present.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mountainConditionsViewModel.mountainConditionsState.collect { state ->
                handleMountainConditionsState(state)
            }
        }

        // The adapter must exist before any Success state arrives, because handleSuccess casts it
        // to HorizontalListViewAdapter. Collection cannot start before the view reaches STARTED,
        // so this setup always runs first.
        setupListHorizontal()
        mountainConditionsViewModel.loadMountainConditions()
    }

    override fun onResume() {
        super.onResume()
        mountainConditionsViewModel.loadMountainConditions()
    }

    private fun setupListHorizontal() {
        // LinearLayoutManager lays items out vertically by default, which matches the VERTICAL
        // dividers added below.
        list_horizontal.layoutManager = LinearLayoutManager(context)
        list_horizontal.adapter = HorizontalListViewAdapter()
        list_horizontal.addDividers(DividerItemDecoration.VERTICAL, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here means the RecyclerView no longer holds it once the view is
        // destroyed. The next onViewCreated builds a new one.
        list_horizontal.adapter = null
    }

    internal fun handleMountainConditionsState(state: ResourceState<MountainConditionsReadResponseModel>) {
        // The first when deals with the data, and the second deals only with visibility. A Success
        // therefore both fills the list and shows it.
        when (state) {
            is ResourceState.Success -> handleSuccess(state.data)
            is ResourceState.Error -> handleError(state.throwable)
            else -> Unit
        }
        when (state) {
            // Only Loading hides the list and shows the spinner. Any other state, including Error,
            // hides the spinner and shows the list with whatever items it already has.
            ResourceState.Loading -> {
                list_horizontal.visibility = View.GONE
                showProgressSpinner()
            }
            else -> {
                hideProgressSpinner()
                list_horizontal.visibility = View.VISIBLE
            }

        }
    }

    /**
     * If no condition matches the mountain name, the adapter's items are left as they were.
     */
    private fun handleSuccess(conditions: MountainConditionsReadResponseModel) {
        getConditionForMountainName(
            mountainName,
            conditions
        )?.run {
            // A null areas list keeps the previous items. For example, areas A with 3 trails and B
            // with 0 trails produce a single row titled A.
            val skiTrailMountainAreas = areas?.filter { hasSkiTrails(it) } ?: return@run
            (list_horizontal.adapter as HorizontalListViewAdapter).items = skiTrailMountainAreas.map {
                    ListItem.Nav(
                        title = it.name,
                        action = R.id.action_groom_report_detail,
                        args = bundleOf(
                            MOUNTAIN_NAME_KEY to mountainName,
                            MOUNTAIN_AREA_KEY to it.name
                        )
                    )
                }
        }
    }

    private fun handleError(error: Throwable) {
    }

    companion object {
        private fun getConditionForMountainName(
            mountainName: String,
            conditions: MountainConditionsReadResponseModel
        ): MountainConditionReadResponseModel? {
            // Returns the first condition whose mountain name is exactly equal, case-sensitive.
            // Later entries with the same name are ignored.
            conditions.conditions.forEach {
                if (it.mountain.name == mountainName) return it
            }
            return null
        }

        /**
         * An area counts only if its trails list has at least one element.
         */
        private fun hasSkiTrails(area: MountainConditionAreaReadResponseModel) = area.trails.isNotEmpty()
    }
}
