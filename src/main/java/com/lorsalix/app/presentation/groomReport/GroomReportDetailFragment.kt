/*
 * Shows the trail status list for one area of one mountain, drawn from the shared mountain
 * conditions data. The mountain and area names come from the fragment arguments. The fragment
 * collects the view model's state flow, and asks the view model to load on view creation and on
 * every resume. Each success finds the matching mountain, then its matching area, and maps that
 * area's trails to rows. It then updates the toolbar message, the column titles and the list
 * adapter. Loading hides the list behind a spinner, and every other state shows the list again.
 */
package com.lorsalix.app.presentation.groomReport

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.mountainConditions.MountainConditionAreaReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionTrailDifficulty
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showStaticToolbarMessage
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.common.views.SymbolKeyViewAdapter
import com.lorsalix.app.presentation.mountains.MountainConditionsViewModel
import java.time.ZonedDateTime
import kotlinx.android.synthetic.main.fragment_groom_report_detail.*
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument keys read by the lazy name properties below; whoever creates this fragment must put
 * both strings in its arguments.
 */
private const val MOUNTAIN_NAME_KEY = "mountainName"
private const val MOUNTAIN_AREA_KEY = "mountainArea"

class GroomReportDetailFragment : BaseFragment(R.layout.fragment_groom_report_detail) {

    internal val mountainConditionsViewModel: MountainConditionsViewModel by viewModel()
    private val stringRepository: StringRepository by inject()

    /**
     * Built once per fragment instance, so it outlives each view and keeps its last items across
     * view recreation.
     */
    private val horizontalListViewAdapter: HorizontalListViewAdapter = HorizontalListViewAdapter()

    private val symbolKeyRecyclerViewAdapter: SymbolKeyViewAdapter by lazy {
        SymbolKeyViewAdapter(SymbolKeyViewAdapter.SymbolKeyCase.TRAIL)
    }

    /**
     * First read in onCreate for the page view event, so a missing argument throws as soon as the
     * fragment is created.
     */
    private val mountainName: String by lazy {
        requireArguments().getString(MOUNTAIN_NAME_KEY)
                ?: throw IllegalStateException("mountainName argument cannot be null")
    }

    /**
     * First read in onResume for the toolbar title, or by handleSuccess if a success state arrives
     * first.
     */
    private val mountainArea: String by lazy {
        requireArguments().getString(MOUNTAIN_AREA_KEY)
                ?: throw IllegalStateException("mountainArea argument cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.GroomReport(mountainName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeViewModelState()
        setupGridIconKey()
        setupListHorizontal()

        // Called here and again in onResume, so showing the fragment for the first time requests
        // two loads.
        mountainConditionsViewModel.loadMountainConditions()
    }

    override fun onResume() {
        super.onResume()
        mountainConditionsViewModel.loadMountainConditions()
        setToolbarTitle(mountainArea)
    }

    private fun setupGridIconKey() {
        grid_icon_key.layoutManager = GridLayoutManager(context, 2)
        grid_icon_key.adapter = symbolKeyRecyclerViewAdapter
    }

    private fun setupListHorizontal() {
        // Despite the list's name, rows are laid out vertically.
        list_horizontal.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list_horizontal.adapter = horizontalListViewAdapter
        list_horizontal.addDividers(1, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live longer than the view, so they are detached here and hold no reference
        // to the destroyed RecyclerViews.
        list_horizontal.adapter = null
        grid_icon_key.adapter = null
    }

    private fun subscribeViewModelState() {
        // Tied to the view lifecycle, so collection waits while the view is below STARTED and ends
        // when the view is destroyed. This keeps the synthetic view lookups in the handlers valid.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mountainConditionsViewModel.mountainConditionsState.collect {
                handleMountainConditionsState(it)
            }
        }
    }

    /**
     * The first when handles the data and the second sets visibility. For example, an Error runs
     * handleError and then hides the spinner and shows the list with whatever items it already
     * had.
     */
    internal fun handleMountainConditionsState(state: ResourceState<MountainConditionsReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleSuccess(state.data)
            is ResourceState.Error -> handleError(state.throwable)
            else -> Unit
        }

        when (state) {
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
     * Gated terrain relabels the two columns as open today and open season, matching the values
     * chosen per trail in handleSuccess.
     */
    private fun setTrailTitleBar(isGated: Boolean) {
        if (isGated) {
            view_title_bar.titleColumnA = getString(R.string.open_today)
            view_title_bar.titleColumnB = getString(R.string.open_season)
        } else {
            view_title_bar.titleColumnA = getString(R.string.label_open)
            view_title_bar.titleColumnB = getString(R.string.label_groomed)
        }
    }

    private fun handleSuccess(data: MountainConditionsReadResponseModel) {
        // If the mountain or the area is not found, the method returns early and leaves the
        // toolbar message, titles and list as they were.
        val condition = getConditionForMountainName(mountainName, data) ?: return
        val area = getAreaFromAreaName(mountainArea, condition) ?: return

        val trailItems = area.trails.map {
            // A difficulty with no icon falls back to 0, a value Android never assigns as a
            // resource id.
            val iconRes = getIconResForTrailDifficulty(it.difficulty) ?: 0

            // Gated areas fill the columns from isOpenToday and isOpen, and other areas from
            // isOpen and isGroomed.
            ListItem.TrailStatus(
                    iconRes,
                    it.name,
                    if (area.isGatedTerrain) it.isOpenToday else it.isOpen,
                    if (area.isGatedTerrain) it.isOpen else it.isGroomed
            )
        }

        showLastUpdatedToolbarMessage(data.lastUpdated)
        setTrailTitleBar(area.isGatedTerrain)
        horizontalListViewAdapter.items = trailItems
    }

    private fun showLastUpdatedToolbarMessage(lastUpdated: ZonedDateTime) {
        // The timestamp is formatted as month/day/year with time, then wrapped in the repository's
        // last updated text.
        showStaticToolbarMessage(stringRepository.lastUpdated(lastUpdated.toSlashedMonthDayYearWithTime), GROOM_REPORT_VIEW_TAG)
    }

    /**
     * Linear scan by exact name match, so the first condition wins when names repeat and null
     * means no match.
     */
    private fun getConditionForMountainName(mountainName: String, model: MountainConditionsReadResponseModel): MountainConditionReadResponseModel? {
        model.conditions.forEach {
            if (it.mountain.name == mountainName)
                return it
        }

        return null
    }

    private fun handleError(throwable: Throwable) {

    }

    companion object {

        private const val GROOM_REPORT_VIEW_TAG = "GROOM_REPORT_VIEW_TAG"

        /**
         * Same first-match rule as the mountain lookup, applied to the areas of one condition.
         */
        private fun getAreaFromAreaName(areaName: String, condition: MountainConditionReadResponseModel): MountainConditionAreaReadResponseModel? {
            condition.areas.forEach {
                if (it.name == areaName)
                    return it
            }

            return null
        }

        /**
         * Any difficulty not listed here yields null, which handleSuccess turns into 0.
         */
        private fun getIconResForTrailDifficulty(difficulty: MountainConditionTrailDifficulty): Int? {
            return when (difficulty) {
                MountainConditionTrailDifficulty.Beginner -> R.drawable.ic_trail_beginner
                MountainConditionTrailDifficulty.Intermediate -> R.drawable.ic_trail_intermediate
                MountainConditionTrailDifficulty.Advanced -> R.drawable.ic_trail_advanced
                MountainConditionTrailDifficulty.Expert -> R.drawable.ic_trail_expert
                MountainConditionTrailDifficulty.Extreme -> R.drawable.ic_trail_extreme
                MountainConditionTrailDifficulty.TerrainPark -> R.drawable.ic_trail_terrain_park
                else -> null
            }
        }
    }
}
