/*
 * Bottom sheet where the user picks a mountain to start tracking, then sees elapsed tracking time
 * and today's vertical distance in the chosen length system. The shared TrackingViewModel feeds
 * three collectors tied to the view lifecycle: stats, current mountain and ticker. A fourth
 * collector on the fragment lifecycle sets the unit and label used to show the stats value. The
 * private mountain field is shared by the list click handlers, the mountain collector and the
 * start/stop button. It decides which of the two view groups is shown and which mountain a restart
 * uses, and onDestroyView resets it to Unknown.
 */
package com.lorsalix.app.presentation.tracking

import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.enums.get
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.convertTo
import com.lorsalix.app.presentation.common.extensions.format
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.tempAndUnits.SystemOfLengthViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TrackingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on each access. It is false when there are no arguments or the key
     * is absent.
     */
    val dismissAfterMountainSelection: Boolean get() = arguments?.getBoolean(DISMISS_AFTER_MOUNTAIN_SELECTION_KEY) ?: false
    /**
     * Set by the length-system collector and read only when a stats success is rendered. It stays
     * Foot until the first system value arrives.
     */
    var unitOfMeasurement: UnitOfMeasurement = UnitOfMeasurement.Foot

    /**
     * The lazy has no synchronization and resolves on first access. Koin's getSharedViewModel
     * scopes the instance to the host activity, so tracking state outlives this sheet.
     */
    private val trackingViewModel: TrackingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    private val systemOfLengthViewModel: SystemOfLengthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Last mountain chosen in the list or reported as tracked. A stop emission (Unknown) does not
     * clear it, so the start button can restart with the same mountain.
     */
    private var mountain: Mountain = Mountain.Unknown

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_tracking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector below is cancelled when the view drops below STARTED and relaunched
            // on the next start. The flows are then collected again from the beginning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    trackingViewModel.trackingStatsFlow
                        .distinctUntilChanged()
                        .collect { state ->
                            handleCustomerTrackingStatsState(state)
                        }
                }
                launch {
                    trackingViewModel.trackingMountainFlow
                        .distinctUntilChanged()
                        .collect { mountain ->
                            val isTracking = mountain != Mountain.Unknown
                            if (isTracking) {
                                this@TrackingBottomSheetDialogFragment.mountain = mountain
                            }
                            // The field is checked after the update above. The groups only follow
                            // isTracking while no mountain has ever been known. For example, after
                            // picking a mountain and pressing stop, Unknown arrives with the field
                            // still set. The tracking group stays visible and only the button
                            // flips to start.
                            if (this@TrackingBottomSheetDialogFragment.mountain == Mountain.Unknown) {
                                requireView().findViewById<Group>(R.id.group_mountain_selection)
                                    ?.isVisible = !isTracking
                                requireView().findViewById<Group>(R.id.group_tracking)
                                    ?.isVisible = isTracking
                            } else {
                                requireView().findViewById<Group>(R.id.group_mountain_selection)
                                    ?.isVisible = false
                                requireView().findViewById<Group>(R.id.group_tracking)
                                    ?.isVisible = true
                            }
                            setTrackingButtonState(isTracking)
                        }
                }
                launch {
                    // DateUtils.formatElapsedTime treats the value as seconds, so 3725 is shown as
                    // 1:02:05. There is no distinctUntilChanged here, so every tick redraws.
                    trackingViewModel.tickerFlow.collect { elapsed ->
                        requireView().findViewById<TextView>(R.id.text_tracking_status)
                            ?.setText(
                                requireContext().getString(
                                    R.string.template_tracking_time,
                                    DateUtils.formatElapsedTime(elapsed)
                                )
                            )
                    }
                }
            }
        }

        // Closing only dismisses the sheet. It does not stop tracking in the view model.
        requireView().findViewById<ImageView>(R.id.image_close)
            ?.setOnClickListener {
                dismiss()
            }

        requireView().findViewById<ButtonView>(R.id.button_stats)
            ?.setOnClickListener {
                // Navigation is issued before dismiss, while the fragment is still attached and
                // can find its NavController.
                findNavController().navigate(R.id.action_global_stats)
                dismiss()
            }

        systemOfLengthViewModel.getSystemFlow().let { flow ->
            lifecycleScope.launch {
                // This collector uses the fragment's own lifecycle scope and suspends while the
                // fragment is below STARTED. It is not restarted per view like the collectors
                // above.
                lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    flow.collect { system ->
                        val statsLabelId = when (system) {
                            SystemOfLength.Imperial -> {
                                unitOfMeasurement = UnitOfMeasurement.Foot
                                R.string.vertical_feet
                            }
                            SystemOfLength.Metric -> {
                                unitOfMeasurement = UnitOfMeasurement.Meter
                                R.string.vertical_meters
                            }
                        }
                        requireView().findViewById<TextView>(R.id.text_stat_label)
                            .setVisibleWithText(getString(statsLabelId))
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.list_horizontal)
            ?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The list is built once per view: a centred inactive title, then one clickable
                // message per value from Mountain.get().
                adapter = HorizontalListViewAdapter()
                    .also { adapter ->
                        adapter.items =
                            listOf(
                                ListItem.Title(
                                    this@apply.context.getString(R.string.title_select_mountain_tracking),
                                    gravity = Gravity.CENTER,
                                    viewState = ViewState.Inactive
                                )
                            ) +
                                    Mountain.get().map {
                                        // A click stores the mountain before starting, so later
                                        // button presses and collector emissions see it. If the
                                        // flag is off, the sheet switches to the tracking group
                                        // right away instead of waiting for the mountain flow.
                                        ListItem.Message(
                                            it.text(),
                                            onClick = {
                                                mountain = it
                                                startTracking(it)
                                                if (dismissAfterMountainSelection) {
                                                    dismiss()
                                                } else {
                                                    requireView().findViewById<Group>(R.id.group_mountain_selection)
                                                        ?.isVisible = false
                                                    requireView().findViewById<Group>(R.id.group_tracking)
                                                        ?.isVisible = true
                                                }
                                            }
                                        )
                                    }
                    }
            }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start of the sheet, so returning to it asks the view model to load
        // data again.
        trackingViewModel.loadData()
    }

    /**
     * The click listener is replaced on each call, so the button carries exactly one start or stop
     * action that matches the latest mountain emission.
     */
    private fun setTrackingButtonState(isTracking: Boolean) {
        requireView().findViewById<ImageView>(R.id.image_tracking_button)
            ?.apply {
                if (isTracking) {
                    setImageResource(R.drawable.ic_tracking_stop)
                    setOnClickListener {
                        // The status text is reset to the start label here. The ticker collector
                        // overwrites it if it emits again.
                        trackingViewModel.stopTracking()
                        requireView().findViewById<TextView>(R.id.text_tracking_status)
                            ?.setText(context.getString(R.string.label_start_tracking))
                    }
                } else {
                    setImageResource(R.drawable.ic_tracking_start)
                    setOnClickListener {
                        // The current field is read at click time. If no mountain was ever chosen,
                        // Unknown is passed on.
                        startTracking(mountain)
                    }
                }
            }
    }

    private fun startTracking(mountain: Mountain) {
        // A page view is logged on every start, from both the list and the button.
        Analytics.logPageView(AnalyticsKey.Page.StatsMountainSelection)
        trackingViewModel.startTracking(mountain)
    }

    /**
     * The when routes Loading, Success and Error to their handlers and ignores any other state.
     * Then state.onComplete receives the spinner-hiding block, to run under its own rules for that
     * state.
     */
    private fun handleCustomerTrackingStatsState(state: ResourceState<CustomerTrackingStatsReadResponseModel>) {
        when (state) {
            is ResourceState.Loading -> {
                handleCustomerTrackingStatsLoading()
            }
            is ResourceState.Success -> {
                handleCustomerTrackingStatsSuccess(state.data)
            }
            is ResourceState.Error -> {
                handleCustomerTrackingStatsError(state.throwable)
            }
            else -> Unit
        }
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCustomerTrackingStatsLoading() {

    }

    private fun handleCustomerTrackingStatsSuccess(
        customerTrackingStatsModel: CustomerTrackingStatsReadResponseModel,
    ) {
        // Today's vertical distance is converted to the current unit, then rounded with
        // roundToInt, which rounds halves up. For example, 1234.5 becomes 1235 before format is
        // applied.
        requireView().findViewById<TextView>(R.id.text_stat_value)
            ?.setText(
                customerTrackingStatsModel.verticalDistance
                    .today
                    .convertTo(unitOfMeasurement)
                    .value
                    .roundToInt()
                    .format()
            )
    }

    private fun handleCustomerTrackingStatsError(
        throwable: Throwable,
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.list_horizontal)
            ?.apply {
                adapter = null
            }
        // The field is cleared so a new view starts from Unknown and the groups follow the
        // mountain flow again.
        mountain = Mountain.Unknown
    }

    companion object {

        /**
         * The same key writes the flag in getInstance and reads it in
         * dismissAfterMountainSelection.
         */
        private const val DISMISS_AFTER_MOUNTAIN_SELECTION_KEY = "dismissAfterMountainSelection"

        /**
         * The flag goes in the arguments Bundle, so a sheet that the system re-creates keeps it.
         */
        fun getInstance(dismissAfterMountainSelection: Boolean): TrackingBottomSheetDialogFragment {
            val fragment = TrackingBottomSheetDialogFragment()
            fragment.arguments = bundleOf(DISMISS_AFTER_MOUNTAIN_SELECTION_KEY to dismissAfterMountainSelection)
            return fragment
        }

        /**
         * A fixed tag string for callers that show or look up this sheet.
         */
        const val TAG: String = "TrackingBottomSheetDialogFragment"
    }
}
