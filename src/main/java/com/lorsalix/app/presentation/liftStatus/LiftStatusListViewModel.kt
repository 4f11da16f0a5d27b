/*
 * Backs the lift status screen for one mountain, driven by the mountain detail screen's lift
 * status navigation signal. Each emission of that signal is collected twice, in two coroutines:
 * one logs a page view and publishes the screen title, the other fetches mountain conditions and
 * publishes a display state. The fetch path shows loading, runs the use case, maps the result,
 * then hides loading before emitting the state. The display state starts hidden, so nothing shows
 * until the first fetch has been mapped.
 */
package com.lorsalix.app.presentation.liftStatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.mountainConditions.MountainConditionLiftReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadUseCase
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getSystemOfLength
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.mountainDetail.MountainDetailViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class LiftStatusListViewModel(
    mountainDetailViewModel: MountainDetailViewModel,
    private val mountainConditionsReadUseCase: MountainConditionsReadUseCase,
    private val stringRepository: StringRepository,
    private val preferencesLocalDataStore: PreferencesLocalDataStore
) : ViewModel() {

    /**
     * Starts hidden; it flips to showing only for the span of a fetch in the second init
     * coroutine.
     */
    private val _loadingStateFlow = MutableStateFlow<LoadingState>(LoadingState.HideLoading)

    val loadingStateFlow = _loadingStateFlow.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after a title was emitted still receive the
     * latest title.
     */
    val screenTitleSignalFlow = MutableSharedFlow<String>(replay = 1)

    private val _displayStateMutableFlow =
        MutableStateFlow<LiftStatusListDisplayState>(LiftStatusListDisplayState.Hidden)

    val displayStateFlow: StateFlow<LiftStatusListDisplayState> = _displayStateMutableFlow.asStateFlow()

    init {

        viewModelScope.launch {
            // A page view is logged once for each navigation emission, before the title is
            // emitted.
            mountainDetailViewModel.liftStatusNavigationDataSignalFlow.map { mountain ->
                Analytics.logPageView(AnalyticsKey.Page.LiftStatus(mountain.name))
                mountain.text()
            }.collect { screenTitleSignalFlow.emit(it) }
        }

        viewModelScope.launch {
            // transform handles one emission at a time, so the loading show/hide pair for one
            // fetch completes before the next emission is processed.
            mountainDetailViewModel.liftStatusNavigationDataSignalFlow.transform { mountain ->
                _loadingStateFlow.emit(LoadingState.ShowLoading)
                val resource = mountainConditionsReadUseCase.execute(CachePolicy.Expires())
                val state = toViewState(resource, mountain.name)
                _loadingStateFlow.emit(LoadingState.HideLoading)
                emit(state)
            }.collect { _displayStateMutableFlow.emit(it) }
        }

    }

    private suspend fun toViewState(
        resource: Resource<MountainConditionsReadResponseModel>, mountainName: String
    ): LiftStatusListDisplayState {
        // Success with no matching mountain gives Hidden, Error shows the throwable's message or
        // the generic message when it has none, and any other resource case also gives Hidden.
        return when (resource) {
            is Resource.Success -> {
                toDisplayStateIfPossible(mountainName, resource.data.conditions)
                    ?: LiftStatusListDisplayState.Hidden
            }
            is Resource.Error -> LiftStatusListDisplayState.Error(resource.throwable.message
                ?: stringRepository.genericErrorMessage)
            else -> LiftStatusListDisplayState.Hidden
        }
    }

    private suspend fun toDisplayStateIfPossible(
        mountainName: String,
        conditions: List<MountainConditionReadResponseModel>
    ): LiftStatusListDisplayState.Display? {
        // Takes the first entry whose mountain name equals mountainName exactly; lifts from all
        // its areas are flattened in area order, and an empty list of areas yields an empty lifts
        // list.
        return conditions.firstOrNull { it.mountain.name == mountainName }?.let { mountainConditionReadResponseModel ->
            LiftStatusListDisplayState.Display(
                mountainName = mountainName,
                lifts = mountainConditionReadResponseModel.areas.flatMap { it.lifts }
                    .map { liftModel -> toLiftDisplayModel(liftModel) },
                lastUpdated = stringRepository.lastUpdated(
                    mountainConditionReadResponseModel.updatedAt.toSlashedMonthDayYearWithTime
                )
            )
        }
    }

    private suspend fun toLiftDisplayModel(lift: MountainConditionLiftReadResponseModel): LiftStatusItemDisplayModel {
        // The length preference is read again for each lift, not once per list.
        val systemOfLength = preferencesLocalDataStore.getSystemOfLength()
        // rideTime is rounded to the nearest whole minute before formatting, e.g. 4.4 becomes 4
        // and 4.5 becomes 5.
        return LiftStatusItemDisplayModel(
            liftName = lift.name,
            status = lift.status,
            hoursOpen = lift.displayHours,
            type = lift.type,
            elevationGain = systemOfLength.convertFrom(lift.elevationGain).displayString,
            rideTime = stringRepository.timeInMinutes(lift.rideTime.roundToInt())
        )
    }

}
