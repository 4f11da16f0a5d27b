/*
 * Shows the parking screen: a list of parking lots, each with a status icon and colour, and a grid
 * that acts as a symbol key, both fed by ParkingViewModel's parkingState flow. onViewCreated
 * starts collecting that flow and sets up both RecyclerViews. onResume asks for a normal load, and
 * a swipe refresh asks for a load with CachePolicy.Refresh. Each emitted state goes to a loading,
 * success or error handler, which switches the list, the key grid and the status header between
 * shown and gone. A success turns the lots into navigation rows that carry the lot name to the
 * detail screen.
 */
package com.lorsalix.app.presentation.parking.parkingList

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.parking.ParkingLotReadResponseModel
import com.lorsalix.app.domain.parking.ParkingReadResponseModel
import com.lorsalix.app.domain.parking.ParkingStatus
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showStaticToolbarMessage
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.common.views.SymbolKeyViewAdapter
import com.lorsalix.app.presentation.common.views.TitleHeaderView
import java.time.ZonedDateTime
import kotlinx.android.synthetic.main.fragment_parking_list.*
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParkingListFragment : BaseFragment(R.layout.fragment_parking_list), Refreshable {
    companion object {
        /**
         * Passed as the tag with every "last updated" toolbar message this screen shows.
         */
        private const val PARKING_LIST_VIEW_TAG = "PARKING_LIST_VIEW_TAG"
        const val GRID_NUM_COLUMNS = 2

        /**
         * Exhaustive when with no else, so each status must map to a drawable here; Unattended and
         * Unknown share one icon.
         */
        internal fun mapParkingStatusToIcon(parkingStatus: ParkingStatus) =
            when (parkingStatus) {
                ParkingStatus.Available -> R.drawable.ic_parking_open
                ParkingStatus.Closed -> R.drawable.ic_parking_closed
                ParkingStatus.Full -> R.drawable.ic_parking_full
                ParkingStatus.NearingCapacity -> R.drawable.ic_warning
                ParkingStatus.Unattended -> R.drawable.ic_parking_unattended
                ParkingStatus.Unknown -> R.drawable.ic_parking_unattended
            }

        /**
         * Several statuses share a colour: Full and NearingCapacity both get red, and Unattended
         * and Closed both get gray.
         */
        internal fun mapParkingStatusToColor(parkingStatus: ParkingStatus) =
            when (parkingStatus) {
                ParkingStatus.Available -> R.color.blue_500_90
                ParkingStatus.Full -> R.color.red_600_90
                ParkingStatus.NearingCapacity -> R.color.red_600_90
                ParkingStatus.Unattended -> R.color.gray_400
                ParkingStatus.Closed -> R.color.gray_400
                ParkingStatus.Unknown -> R.color.black_90
            }

        /**
         * Each lot becomes a Nav row that opens the detail destination with its name under the
         * "lotName" key, so two lots with the same name would open the same detail. The list is
         * mutable because it becomes the adapter's items.
         */
        private fun mapLotsToListItems(lots: List<ParkingLotReadResponseModel>): MutableList<ListItem> =
            lots.map {
                ListItem.Nav(
                    title = it.name,
                    action = R.id.action_parking_list_to_detail,
                    args = bundleOf("lotName" to it.name),
                    iconRes = mapParkingStatusToIcon(it.status),
                    iconColor = mapParkingStatusToColor(it.status)
                )
            }.toMutableList()
    }

    internal val parkingViewModel by viewModel<ParkingViewModel>()
    private val stringRepository: StringRepository by inject()
    /**
     * Lazy, so one adapter belongs to the fragment instance and is reattached each time the view
     * is recreated.
     */
    private val symbolKeyRecyclerViewAdapter by lazy {
        SymbolKeyViewAdapter(SymbolKeyViewAdapter.SymbolKeyCase.PARKING)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Logged in onCreate, so a page view is counted once per fragment instance, not on every
        // resume.
        Analytics.logPageView(AnalyticsKey.Page.Parking)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects on the view lifecycle, pausing below STARTED and cancelling when the view is
        // destroyed, so the handlers only run while the views exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            parkingViewModel.parkingState.collect { handleParkingState(it) }
        }

        setupGridIconKey()
        setupListHorizontal()
    }

    private fun setupGridIconKey() {
        grid_icon_key.layoutManager = GridLayoutManager(context, GRID_NUM_COLUMNS)
        grid_icon_key.adapter = symbolKeyRecyclerViewAdapter
    }

    private fun setupListHorizontal() {
        // Lays the list out vertically despite its name, with vertical dividers.
        list_horizontal.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list_horizontal.adapter = HorizontalListViewAdapter()
        list_horizontal.addDividers(RecyclerView.VERTICAL, true)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume with the default cache policy.
        parkingViewModel.loadParkingList()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches both adapters so the outgoing views are not kept reachable, in particular
        // through the lazy key adapter that outlives them.
        list_horizontal.adapter = null
        grid_icon_key.adapter = null
    }

    override fun onSwipeRefresh() {
        // Differs from onResume only in passing CachePolicy.Refresh.
        parkingViewModel.loadParkingList(CachePolicy.Refresh)
    }

    /**
     * States other than Loading, Success and Error fall through untouched. After the branch runs,
     * onComplete hides the spinner for whichever states it treats as finished.
     */
    internal fun handleParkingState(state: ResourceState<ParkingReadResponseModel>) {
        when (state) {
            is ResourceState.Loading -> handleLoading()
            is ResourceState.Success -> handleSuccess(state.data)
            is ResourceState.Error -> handleError(state.throwable)
            else -> Unit
        }

        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleLoading() {
        showProgressSpinner()
        title_header_parking_status.visibility = View.GONE

        // Keep the current content visible while a swipe refresh is in progress
        if (isRefreshing()) return

        // On a first or resumed load, the list and key are hidden until data arrives.
        setSuccessViewVisibility(false)
    }

    private fun handleSuccess(parkingModel: ParkingReadResponseModel) {
        (list_horizontal.adapter as HorizontalListViewAdapter).items = mapLotsToListItems(parkingModel.lots)
        showLastUpdatedToolbarMessage(parkingModel.updatedAt)
        setSuccessViewVisibility(true)
        // Passes false to setVisibilityIfVisible for the header that handleError shows.
        title_header_parking_status.setVisibilityIfVisible(false)
    }

    /**
     * Treats every failure the same way: it shows the status header in place of the content and
     * does not look at the throwable.
     */
    private fun handleError(error: Throwable) {
        title_header_parking_status.visibility = View.VISIBLE
        setSuccessViewVisibility(false)
    }

    private fun setSuccessViewVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden lists take up no layout space.
        val setVisibility = if (isVisible) View.VISIBLE else View.GONE
        grid_icon_key.visibility = setVisibility
        list_horizontal.visibility = setVisibility
    }

    private fun showLastUpdatedToolbarMessage(lastUpdated: ZonedDateTime) {
        // Formats the server's updatedAt as month/day/year with time inside the lastUpdated
        // string.
        showStaticToolbarMessage(stringRepository.lastUpdated(lastUpdated.toSlashedMonthDayYearWithTime), PARKING_LIST_VIEW_TAG)
    }
}
