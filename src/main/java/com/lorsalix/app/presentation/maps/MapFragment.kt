/*
 * Shows one mountain's map and keeps it in step with live tracking from an activity-shared
 * TrackingViewModel. getInstance stores the mountain in the arguments, and onViewCreated gives it
 * to the MapView. While the view is resumed, tracking emissions go through handleTracking, which
 * either resets the map or updates the position when the tracked mountain's map matches this one.
 */
package com.lorsalix.app.presentation.maps

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.models.Map
import com.lorsalix.app.presentation.common.views.MapView
import com.lorsalix.app.presentation.tracking.TrackingViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MapFragment : BaseFragment(R.layout.fragment_map) {
    /**
     * Given by getInstance and kept in the arguments as its mountain, so a fragment that the
     * system re-creates still has it. When it is null, the map falls back to Mountain.Unknown.
     */
    val item: Map? get() = (arguments?.get(MOUNTAIN_KEY) as Mountain?)?.let { Map(it) }
    /**
     * sharedViewModel scopes the ViewModel to the activity, so every fragment there sees the same
     * trackingFlow.
     */
    private val trackingViewModel: TrackingViewModel by sharedViewModel()
    /**
     * Holds the collector started by the most recent resume, so onPause can cancel it.
     */
    private var trackingJob: Job? = null

    companion object {
        private const val MOUNTAIN_KEY = "mountain"

        fun getInstance(mountainItem: Map): BaseFragment {
            val frag = MapFragment()
            // Only the Mountain goes into the bundle, and item rebuilds a Map from it on every
            // read.
            frag.arguments = bundleOf(MOUNTAIN_KEY to mountainItem.mountain)
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts this block each time the view reaches RESUMED and cancels
            // it when the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                trackingJob = launch {
                    trackingViewModel.trackingFlow
                        .distinctUntilChanged()
                        .collect { handleTracking(it) }
                }
            }
        }

        // The safe call skips this step if the layout has no view_map.
        requireView().findViewById<MapView>(R.id.view_map)?.apply {
            this.mountain = item?.mountain ?: Mountain.Unknown
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the collector directly when the fragment pauses.
        trackingJob?.cancel()
    }

    /**
     * A null model clears the map. A non-null model moves the position only when it refers to this
     * fragment's map.
     */
    private fun handleTracking(trackingModel: TrackingModel?) {
        if (trackingModel == null) {
            requireView().findViewById<MapView>(R.id.view_map)
                .reset()
        } else {
            // The update happens only when this fragment's mountain has a map and the tracked
            // mountain's map id is equal to it. Tracking on another mountain's map is ignored.
            if (item?.mountain?.map != null && trackingModel.mountain.map?.id == item?.mountain?.map?.id) {
                requireView().findViewById<MapView>(R.id.view_map)
                    .updatePosition()
            }
        }

    }
}
