/*
 * Filters raw geofence landmark events for the UI, based on whether tracking is active and on the
 * landmark statuses loaded for today. merge must run before collectEvents, because geofenceFlow
 * stays null until merge builds it by combining the tracking flag, the loaded geofence state and
 * the latest emitted event. loadGeofence fills the geofence state from the read use case, and
 * emitEvent feeds events into the shared flow. geofenceMountainState carries the last handled
 * mountain from one combined emission to the next. collectInitData calls addGeofences for each
 * season update that indicates winter, and falls back to the current date when the season could
 * not be loaded.
 */
package com.lorsalix.app.presentation.geofence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.core.extension.isDevDebug
import com.lorsalix.app.data.common.extentions.isToday
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusReadResponseModel
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusUpdateRequestModel
import com.lorsalix.app.domain.geofence.GeofenceReadUseCase
import com.lorsalix.app.domain.geofence.GeofenceStatusReadResponseModel
import com.lorsalix.app.domain.geofence.GeofenceUpdateUseCase
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.isCurrentlyWinter
import com.lorsalix.app.presentation.common.extensions.isWinter
import com.lorsalix.app.presentation.seasons.SeasonsViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class GeofenceViewModel(
    private val geofenceReadUseCase: GeofenceReadUseCase,
    private val geofenceUpdateUseCase: GeofenceUpdateUseCase,
    private val seasonViewModel: SeasonsViewModel
) : ViewModel(), KoinComponent {

    private val geofenceStateFlow =
        MutableStateFlow<ResourceState<GeofenceStatusReadResponseModel>>(ResourceState.Init)
    /**
     * replay = 1 keeps the latest event, so a combined flow collected later still receives it;
     * because combine waits for every source to emit once, nothing flows until emitEvent has been
     * called at least once.
     */
    private val geofenceEventSharedFlow =
        MutableSharedFlow<GeofenceLandmarkEvent>(
            replay = 1
        )

    val geofenceState: StateFlow<ResourceState<GeofenceStatusReadResponseModel>> = geofenceStateFlow
    private var geofenceFlow: Flow<GeofenceLandmarkEvent>? = null
    /**
     * Stays false until trackingFlow emits; after that it is true whenever the latest
     * TrackingModel is non-null.
     */
    private val trackingStateFlow = MutableStateFlow(false)
    /**
     * Holds the mountain of the last handled Enter or EnterWhileTracking, so an EnterWhileTracking
     * passes only when tracking reaches a different mountain.
     */
    private val geofenceMountainState: MutableStateFlow<Mountain?> = MutableStateFlow(null)

    /**
     * Each call launches another tracking collector and replaces geofenceFlow, while collectors
     * already started in collectEvents keep reading the previous flow.
     */
    fun merge(trackingFlow: SharedFlow<TrackingModel?>) {
        viewModelScope.launch {
            trackingFlow.collect { trackingModel ->
                trackingStateFlow.emit(trackingModel != null)
            }
        }
        // The lambda reruns whenever any source emits, so a stored event is reprocessed when the
        // tracking or geofence state changes; distinctUntilChanged in collectEvents then drops a
        // result equal to the previous one.
        geofenceFlow = combine(
            trackingStateFlow,
            geofenceStateFlow,
            geofenceEventSharedFlow
        ) { isTracking, geofenceState, geofenceEvent ->
            val states = when (geofenceState) {
                is ResourceState.Success -> geofenceState.data.geofenceLandmarkStatuses
                is ResourceState.Empty -> emptyList<GeofenceLandmarkStatusReadResponseModel>()
                is ResourceState.Error -> emptyList()
                else -> null
            }
            var newGeofenceEvent = geofenceEvent

            // Example: with tracking on, Enter(landmark) becomes EnterWhileTracking(landmark) and
            // Exit becomes None; with tracking off, the event is left unchanged.
            when {
                states == null -> newGeofenceEvent = GeofenceLandmarkEvent.None
                isTracking && geofenceEvent is GeofenceLandmarkEvent.Enter ->
                    newGeofenceEvent = GeofenceLandmarkEvent.EnterWhileTracking(
                        geofenceEvent.landmark
                    )
                isTracking && geofenceEvent !is GeofenceLandmarkEvent.EnterWhileTracking
                -> newGeofenceEvent = GeofenceLandmarkEvent.None
            }

            when (newGeofenceEvent) {
                GeofenceLandmarkEvent.None -> {
                }
                is GeofenceLandmarkEvent.Enter -> {
                    val geofenceMountain = newGeofenceEvent.landmark.mountain
                    geofenceMountainState.emit(geofenceMountain)
                    // Suppress the event when this mountain was already entered today
                    val sameDayLandmark = states?.find { state ->
                        state.mountain == geofenceMountain &&
                                state.lastEnteredAt?.isToday() == true
                    }
                    // In dev debug builds, repeat entries on the same day are let through.
                    if (sameDayLandmark != null && !isDevDebug()) {
                        newGeofenceEvent = GeofenceLandmarkEvent.None
                    }
                }
                is GeofenceLandmarkEvent.EnterWhileTracking -> {
                    val trackingMountain = newGeofenceEvent.landmark.mountain
                    val geofenceMountain = geofenceMountainState.value
                    // Example: last mountain A and tracking enters B, so the event passes;
                    // entering A again, or entering with no mountain recorded yet, gives None; in
                    // every case the tracking mountain is recorded.
                    if (geofenceMountain != null && geofenceMountain != trackingMountain) {
                    } else {
                        newGeofenceEvent = GeofenceLandmarkEvent.None
                    }
                    geofenceMountainState.emit(trackingMountain)
                }
                else -> {
                }
            }
            newGeofenceEvent
        }
    }


    fun loadGeofence() {
        viewModelScope.launch {
            // Resetting to Init makes the statuses null in merge, so every event maps to None
            // until the new result arrives.
            geofenceStateFlow.emit(ResourceState.Init)
            val result = geofenceReadUseCase.execute()
            val geofenceResourceState = when (result) {
                is Resource.Success -> ResourceState.Success(result.data)
                is Resource.SuccessEmpty,
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(result.throwable)
                else -> {
                    ResourceState.Error(Throwable("An unknown error occured"))
                }
            }
            geofenceStateFlow.emit(geofenceResourceState)
        }
    }

    fun updateGeofenceEvent(model: GeofenceLandmarkStatusUpdateRequestModel) {
        viewModelScope.launch {
            // The result is discarded, and the geofence state is not reloaded afterwards.
            geofenceUpdateUseCase.execute(model)
        }
    }

    fun collectInitData(addGeofences: () -> Unit) {
        viewModelScope.launch {
            // The collector runs for the ViewModel's lifetime, so addGeofences can be called again
            // on each later winter emission.
            seasonViewModel.currentSeasonState.collect { currentSeasonState ->
                when (currentSeasonState) {
                    is ResourceState.Success -> {
                        if (currentSeasonState.data.isCurrentlyWinter()) {
                            addGeofences()
                        }
                    }
                    is ResourceState.Empty, is ResourceState.Error -> {
                        // Without season data, winter is judged from the device clock.
                        if (ZonedDateTime.now().isWinter()) {
                            addGeofences()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun loadCurrentSeason() {
        seasonViewModel.loadCurrentSeason()
    }

    fun collectEvents(
        onEnter: suspend (GeofenceLandmarkEvent.Enter) -> Unit,
        onEnterWhileTracking: (GeofenceLandmarkEvent.EnterWhileTracking) -> Unit,
        onExit: (GeofenceLandmarkEvent.Exit) -> Unit
    ) {
        viewModelScope.launch {
            // Does nothing if merge has not run yet, since geofenceFlow is null then; onEnter
            // suspends, so the collector waits for it before taking the next event.
            geofenceFlow?.distinctUntilChanged()?.collect { event ->
                if (event !is GeofenceLandmarkEvent.None) {
                    when (event) {
                        is GeofenceLandmarkEvent.Enter -> onEnter(event)
                        is GeofenceLandmarkEvent.EnterWhileTracking -> onEnterWhileTracking(event)
                        is GeofenceLandmarkEvent.Exit -> onExit(event)
                        else -> {}
                    }
                }
            }
        }
    }

    fun emitEvent(event: GeofenceLandmarkEvent) {
        // With replay = 1 this emit does not suspend even when no one is collecting.
        viewModelScope.launch {
            geofenceEventSharedFlow.emit(event)
        }
    }

}
