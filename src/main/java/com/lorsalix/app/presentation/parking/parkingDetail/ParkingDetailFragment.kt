/*
 * Shows the details of one parking lot, chosen by the lot name passed in the fragment arguments.
 * onCreate logs the page view and sets the toolbar title. onViewCreated attaches the list adapter
 * and starts collecting the shared parking state, and onResume asks the view model to reload. Each
 * Success result is searched for the lot with that name. Its description fills the text view, and
 * the list gets a status row followed by one row per lot type that has an icon. onDestroyView
 * detaches the adapter again.
 */
package com.lorsalix.app.presentation.parking.parkingDetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.parking.ParkingLotReadResponseModel
import com.lorsalix.app.domain.parking.ParkingLotType
import com.lorsalix.app.domain.parking.ParkingReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.parking.parkingList.ParkingListFragment
import com.lorsalix.app.presentation.parking.parkingList.ParkingViewModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument key under which the caller must store the lot name; lotName reads it back.
 */
private const val LOT_NAME_KEY = "lotName"

class ParkingDetailFragment : BaseFragment(R.layout.fragment_parking_detail) {

    private val parkingViewModel by viewModel<ParkingViewModel>()

    /**
     * Lazy, so the first read happens in onCreate; it throws if the arguments bundle or the name
     * is missing.
     */
    private val lotName: String by lazy {
        requireArguments().getString(LOT_NAME_KEY) ?: throw IllegalStateException("lotName argument cannot be null")
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        Analytics.logPageView(AnalyticsKey.Page.Parking)
        setToolbarTitle(lotName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle: collection pauses while stopped and is cancelled when the
        // view is destroyed, so handlers never touch a dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            parkingViewModel.parkingState.collect { handleParkingState(it) }
        }

        // Runs synchronously before the started-state collector can deliver anything, so
        // handleSuccess always finds the adapter in place.
        setupListHorizontal()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the adapter as the view goes away; setupListHorizontal creates a fresh one for
        // the next view.
        val listHorizontal: RecyclerView = requireView().findViewById(R.id.list_horizontal)
        listHorizontal.adapter = null
    }

    private fun setupListHorizontal() {
        val listHorizontal: RecyclerView = requireView().findViewById(R.id.list_horizontal)
        listHorizontal.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val recyclerView: RecyclerView = requireView().findViewById(R.id.list_horizontal)
        recyclerView.adapter = HorizontalListViewAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so returning to the screen refreshes the data;
        // results come back through parkingState.
        this.parkingViewModel.loadParkingList()
    }

    private fun handleParkingState(state: ResourceState<ParkingReadResponseModel>) {
        when (state) {
            is ResourceState.Loading -> handleLoading()
            is ResourceState.Success -> handleSuccess(state.data)
            is ResourceState.Error -> handleError(state.throwable)
            else -> Unit
        }
        // Passes hideProgressSpinner to onComplete for every state, including the ones the when
        // ignores.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleLoading() {
        // no-op
    }

    private fun handleSuccess(data: ParkingReadResponseModel) {
        // If no lot has this name, nothing is updated and the screen keeps its previous contents.
        getLotFromData(lotName, data)?.let { lot ->
            val textView: TextView = requireView().findViewById(R.id.text_description)
            textView.text = lot.description

            val listHorizontal: RecyclerView = requireView().findViewById(R.id.list_horizontal)
            // The cast depends on setupListHorizontal having run; a null or different adapter
            // would throw here.
            val adapter = listHorizontal.adapter as HorizontalListViewAdapter

            // Replaces the whole item list rather than appending.
            adapter.items = getItemsFromLot(lot, requireContext())
        }
    }

    private fun handleError(error: Throwable) {
        // no-op
    }

    companion object {

        /**
         * Linear scan that returns the first lot whose name matches exactly. A null name or no
         * match gives null, and with duplicate names the earlier lot wins.
         */
        private fun getLotFromData(lotName: String?, data: ParkingReadResponseModel): ParkingLotReadResponseModel? {
            lotName?.let { lotName ->
                for (lot in data.lots) {
                    if (lot.name == lotName) {
                        return lot
                    }
                }
            }
            return null
        }

        /**
         * The status row always comes first. For example, types [Free, Unknown, Paid] give three
         * rows: status, Free, Paid.
         */
        private fun getItemsFromLot(lot: ParkingLotReadResponseModel, context: Context): List<ListItem> {
            val result = mutableListOf<ListItem>()

            result.add(
                ListItem.IconKey(
                    title = lot.status.name,
                    iconRes = ParkingListFragment.mapParkingStatusToIcon(lot.status)
                )
            )

            for (type in lot.types) {
                val iconResId = mapLotTypeToIconRes(type)
                // Types without an icon (only Unknown) are skipped, so they get no row and their
                // title is never looked up.
                iconResId?.let {
                    result.add(
                        ListItem.IconKey(
                            title = context.getString(mapLotTypeToTitleRes(type)),
                            iconRes = iconResId
                        )
                    )
                }
            }

            return result
        }

        @StringRes
        private fun mapLotTypeToTitleRes(type: ParkingLotType) =
            when (type) {
                ParkingLotType.Unknown -> R.string.unknown
                ParkingLotType.Hov -> R.string.hov
                ParkingLotType.Paid -> R.string.paid
                ParkingLotType.Free -> R.string.free
                ParkingLotType.BusRoute -> R.string.busRoute
            }

        @DrawableRes
        private fun mapLotTypeToIconRes(type: ParkingLotType) =
            when (type) {
                ParkingLotType.Unknown -> null
                ParkingLotType.Hov -> R.drawable.ic_parking_hov
                ParkingLotType.Paid -> R.drawable.ic_parking_paid
                ParkingLotType.Free -> R.drawable.ic_parking_free
                ParkingLotType.BusRoute -> R.drawable.ic_parking_bus_route
            }
    }
}
