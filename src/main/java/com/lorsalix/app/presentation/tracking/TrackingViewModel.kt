/*
 * Runs a tracking session for a chosen mountain and stores its id, start time and mountain in
 * preferences, so a session that outlives this ViewModel can be resumed from init. startTracking
 * writes a new session and hands off to handleStartTracking, which publishes state on the
 * replaying flows, starts the TrackingHelper and starts a one-second Timer. stopTracking reverses
 * these steps and clears the stored session. The helper reports back through the TrackingEvents
 * callback, and mergeWithTrackingUpdate folds each increment into the stats held by
 * CustomerTrackingStatsViewModel, which also saves the queued stats.
 */
package com.lorsalix.app.presentation.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getTrackingSessionId
import com.lorsalix.app.domain.preferences.getTrackingSessionMountain
import com.lorsalix.app.domain.preferences.getTrackingSessionStartDateTime
import com.lorsalix.app.domain.preferences.setTrackingSessionId
import com.lorsalix.app.domain.preferences.setTrackingSessionMountain
import com.lorsalix.app.domain.preferences.setTrackingSessionStartDateTime
import com.lorsalix.app.presentation.common.extensions.convertTo
import com.lorsalix.app.presentation.common.extensions.secondsElapsedFromNow
import com.lorsalix.app.presentation.common.helpers.TrackingEvents
import com.lorsalix.app.presentation.common.helpers.TrackingHelper
import com.lorsalix.app.presentation.customer.stats.tracking.CustomerTrackingStatsViewModel
import com.lorsalix.app.presentation.customer.stats.tracking.queue.CustomerTrackingStatsQueueViewModel
import com.lorsalix.app.presentation.seasons.SeasonUiModel
import com.lorsalix.app.presentation.seasons.SeasonsViewModel
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sets itself as tracker.eventListener in init and sets it back to null in onCleared.
 */
class TrackingViewModel(
    internal val tracker: TrackingHelper,
    private val customerTrackingStatsViewModel: CustomerTrackingStatsViewModel,
    internal val customerTrackingStatsQueueViewModel: CustomerTrackingStatsQueueViewModel,
    internal val seasonsViewModel: SeasonsViewModel,
    private val appAuth: AppAuthUtil,
    private val sharedPreferencesLocalDataStore: PreferencesLocalDataStore
) : ViewModel(), TrackingEvents {

    /**
     * At most one Timer is held: startTicker cancels the previous one before creating another, and
     * cancelTicker nulls the reference.
     */
    private var timer: Timer? = null
    /**
     * Job running initializeTrackingJobs in viewModelScope; onCleared cancels it explicitly
     * through cancelTrackingJob.
     */
    private var trackingJob: Job? = null

    internal var customerTrackingStatsModel: CustomerTrackingStatsReadResponseModel? = null
    internal var user: CustomerReadResponseModel? = null
    internal var seasonModel: SeasonUiModel? = null

    internal val authenticationFlow = appAuth.authenticatedFlow

    val trackingStatsFlow = customerTrackingStatsViewModel.customerTrackingStatsFlow
    /**
     * A replay of 1 lets a late collector still get the latest tracking flag; the tracking model
     * and mountain flows below work the same way.
     */
    internal val isTrackingSharedFlow = MutableSharedFlow<Boolean>(replay = 1)
    val isTrackingFlow = isTrackingSharedFlow.asSharedFlow()

    internal val trackingSharedFlow = MutableSharedFlow<TrackingModel?>(replay = 1)
    val trackingFlow = trackingSharedFlow.asSharedFlow()

    /**
     * Has no replay, so a collector only sees ticks, including the reset value, that are emitted
     * while it is subscribed.
     */
    internal val tickerSharedFlow = MutableSharedFlow<Long>()
    val tickerFlow = tickerSharedFlow.asSharedFlow()

    internal val trackingMountainSharedFlow = MutableSharedFlow<Mountain>(replay = 1)
    val trackingMountainFlow = trackingMountainSharedFlow.asSharedFlow()

    /**
     * Running sum of increments for the current session. mergeWithTrackingUpdate adds to it, and
     * saveQueuedData sets it back to zero.
     */
    private val sessionTotalTrackingStateFlow = MutableStateFlow(0.0)

    // Remaining seconds of the current tracking session
    internal var seconds = MAX_TRACKING_SECONDS

    init {
        // Runs on construction, so a stored session that is still within its time limit resumes as
        // soon as the ViewModel is created.
        initializeTracking()
    }

    fun loadData() {
        loadCustomerTrackingStats()
        seasonsViewModel.loadCurrentSeason()
    }

    /**
     * Unlike loadCustomerTrackingStats, this refresh runs even while a session is active.
     */
    fun refreshData() {
        customerTrackingStatsViewModel.loadCustomerTrackingStats(
            cachePolicy = CachePolicy.Refresh
        )

        seasonsViewModel.loadCurrentSeason(
            cachePolicy = CachePolicy.Refresh
        )
    }

    fun loadCustomerTrackingStats(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // The load is skipped while a session is active. hasActiveSession also wipes a stored
            // session that is expired or incomplete.
            if (hasActiveSession()) return@launch
            customerTrackingStatsViewModel.loadCustomerTrackingStats(cachePolicy = cachePolicy)
        }
    }

    private fun resetTracking() {
        viewModelScope.launch {
            isTrackingSharedFlow.emit(false)
            trackingMountainSharedFlow.emit(Mountain.Unknown)
            trackingSharedFlow.emit(null)
        }
        // resetTicker runs synchronously, so the timer is cancelled before the launched emissions
        // above take place.
        resetTicker()
    }

    fun startTracking(mountain: Mountain) {
        viewModelScope.launch {
            // Any stored session is discarded before the new id, start time and mountain are
            // written.
            clearActiveSession()

            if (hasActiveSession()) return@launch

            Timber.tag("#tracking").i("Tracking Started for ${mountain.text()}")
            Analytics.logPageView(AnalyticsKey.Page.TrackingStart)
            // isSessionExpired and the resume path measure elapsed seconds from this stored value.
            val startDateTime = ZonedDateTime.now().toMstInstant().toLocalDateTime()
            setNewSession(startDateTime = startDateTime, mountain = mountain)
            // Puts seconds back to MAX_TRACKING_SECONDS before handleStartTracking starts the
            // ticker again.
            resetTicker()
            handleStartTracking(mountain = mountain)
        }
    }

    private fun resumeTrackingIfActiveSessionExists() {
        viewModelScope.launch {
            if (!hasActiveSession()) return@launch
            val mountain = getSessionMountain()
            Timber.tag("#tracking").i("Tracking Restarted for ${mountain.text()}")
            // A resume keeps the stored start time and mountain but gets a fresh session id.
            setNewSessionId()
            // The countdown continues from the real elapsed time. For example, if 600 seconds have
            // passed since the stored start, seconds becomes MAX_TRACKING_SECONDS minus 600,
            // because it still holds its initial value when init runs this.
            seconds -= getSessionStartDateTime().secondsElapsedFromNow()
            handleStartTracking(mountain = mountain)
        }
    }

    private fun pauseTrackingIfActiveSessionExists() {
        // GlobalScope is used because this runs from onCleared, when viewModelScope has already
        // been cancelled and would not start new work.
        GlobalScope.async {
            // The stored session is left in place so that the next init can resume it.
            if (!hasActiveSession()) return@async
            // The guard skips the suspend preference read for the mountain when no Timber tree is
            // planted and nothing would be logged.
            if (Timber.treeCount() > 0) {
                Timber.tag("#tracking").i("Tracking Paused for ${getSessionMountain().text()}")
            }
            tracker.stopTracking()
            saveQueuedData(canSaveIfActiveSession = true)
        }
    }

    internal suspend fun handleStartTracking(mountain: Mountain) {
        // The previous model is cleared first. The tracking flag and mountain are published next,
        // and the helper and ticker start last.
        trackingSharedFlow.emit(null)
        isTrackingSharedFlow.emit(true)
        trackingMountainSharedFlow.emit(mountain)
        tracker.startTracking(mountain)
        startTicker()
    }

    fun stopTracking() {
        viewModelScope.launch {
            if (Timber.treeCount() > 0) {
                // The mountain is read for the log before clearActiveSession wipes it below.
                Timber.tag("#tracking").i("Tracking Stopped for ${getSessionMountain().text()}")
            }
            tracker.stopTracking()
            resetTracking()
            clearActiveSession()
            saveQueuedData(canSaveIfActiveSession = true)
        }
    }

    private fun initializeTracking() {
        Timber.tag("#tracking").i("Tracking Initialized")
        tracker.eventListener = this
        trackingJob = viewModelScope.launch {
            // Work launched in the passed scope is cancelled along with trackingJob.
            initializeTrackingJobs(this)
        }
        // Resume runs after the listener is set, so callbacks from a resumed tracker reach this
        // ViewModel.
        resumeTrackingIfActiveSessionExists()
    }

    private fun startTicker() {
        cancelTicker()

        timer = Timer().apply {
            // The first tick runs at once, then one runs every 1000 ms on the Timer's own thread.
            scheduleAtFixedRate(TrackingTickerTask(this@TrackingViewModel), 0, 1000)
        }
    }

    private fun cancelTicker() {
        timer?.cancel()
        timer = null
    }

    private fun resetTicker() {
        cancelTicker()
        seconds = MAX_TRACKING_SECONDS
        // Emits the full value so subscribed collectors show the countdown reset.
        viewModelScope.launch { tickerSharedFlow.emit(seconds) }
    }

    fun saveQueuedData(canSaveIfActiveSession: Boolean = false) {
        GlobalScope.async {
            // By default this saves only when no session is active. stopTracking and the pause
            // path pass true to save regardless.
            if (canSaveIfActiveSession || !hasActiveSession()) {
                Timber.tag("#tracking").i("Saving queued tracking data")
                if (sessionTotalTrackingStateFlow.value > 0) sessionTotalTrackingStateFlow.value =
                    0.0
                customerTrackingStatsViewModel.saveQueuedCustomerTrackingStats()
            }
        }
    }

    /**
     * Returns nothing; it emits the merged copy through customerTrackingStatsViewModel.
     */
    internal fun mergeWithTrackingUpdate(
        customerTrackingStats: CustomerTrackingStatsReadResponseModel,
        trackingModel: TrackingModel
    ) {
        // Adds the increment to the session sum before merging it into the stats.
        sessionTotalTrackingStateFlow.value += trackingModel.verticalFeetIncrement

        val vertical = customerTrackingStats.verticalDistance
        // All three values are converted to feet before the increment is added, so the emitted
        // stats are in feet whatever unit they arrived in.
        val totalVerticalFt = vertical.total.convertTo(unitOfMeasurement = UnitOfMeasurement.Foot)
        val todayVerticalFt = vertical.today.convertTo(unitOfMeasurement = UnitOfMeasurement.Foot)
        val bestSeasonVerticalFt =
            vertical.bestSeason.convertTo(unitOfMeasurement = UnitOfMeasurement.Foot)

        val newTotalVertical =
            totalVerticalFt.copy(value = totalVerticalFt.value + trackingModel.verticalFeetIncrement)
        val newTodayVertical =
            todayVerticalFt.copy(value = todayVerticalFt.value + trackingModel.verticalFeetIncrement)

        // The best season is replaced only when the new today value exceeds it. For example, today
        // 1000 ft, best 1200 ft and an increment of 300 give today 1300 ft, which beats 1200, so
        // the best becomes 1300 ft.
        customerTrackingStatsViewModel.emitCustomerTrackingStats(
            customerTrackingStats.copy(
                verticalDistance = vertical.copy(
                    total = newTotalVertical,
                    today = newTodayVertical,
                    bestSeason = if (newTodayVertical.value > bestSeasonVerticalFt.value) newTodayVertical else bestSeasonVerticalFt
                )
            )
        )
    }

    override fun onUserInfoUpdate(trackingModel: TrackingModel) {
        // The TrackingEvents callback from the helper is handled on viewModelScope, so updates
        // stop once the ViewModel is cleared.
        viewModelScope.launch {
            handleUserInfoUpdate(trackingModel)
        }
    }

    private fun cancelTrackingJob() {
        Timber.tag("#tracking").i("Tracking Canceled")
        trackingJob?.cancel()
        trackingJob = null
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag("#tracking").i("Tracking Cleared")
        // Pausing is started before the job and ticker are cancelled and the listener is detached.
        // It keeps the stored session for a later resume.
        pauseTrackingIfActiveSessionExists()
        cancelTrackingJob()
        cancelTicker()
        tracker.eventListener = null
    }

    /**
     * The comparison is strict, so a session exactly MAX_TRACKING_SECONDS old still counts as
     * active.
     */
    internal suspend fun isSessionExpired(): Boolean =
        getSessionStartDateTime().secondsElapsedFromNow() > MAX_TRACKING_SECONDS

    /**
     * All three conditions must hold. Otherwise the stored session is cleared as a side effect, so
     * callers that only check also clean up stale data.
     */
    internal suspend fun hasActiveSession(): Boolean =
        (getSessionId() != null && !isSessionExpired() && getSessionMountain() != Mountain.Unknown).also {
            if (!it) clearActiveSession()
        }

    internal suspend fun getSessionId(): UUID? =
        sharedPreferencesLocalDataStore.getTrackingSessionId()

    internal suspend fun getSessionStartDateTime(): LocalDateTime? =
        sharedPreferencesLocalDataStore.getTrackingSessionStartDateTime()

    internal suspend fun getSessionMountain(): Mountain =
        sharedPreferencesLocalDataStore.getTrackingSessionMountain()

    internal suspend fun setNewSession(startDateTime: LocalDateTime, mountain: Mountain) {
        setNewSessionId()
        sharedPreferencesLocalDataStore.setTrackingSessionStartDateTime(startDateTime)
        sharedPreferencesLocalDataStore.setTrackingSessionMountain(mountain)
    }

    internal suspend fun setNewSessionId() {
        sharedPreferencesLocalDataStore.setTrackingSessionId(UUID.randomUUID())
    }

    /**
     * Writes null to all three session keys, which later makes getSessionId return whatever the
     * store gives for a missing id.
     */
    internal suspend fun clearActiveSession() {
        sharedPreferencesLocalDataStore.setTrackingSessionId(null)
        sharedPreferencesLocalDataStore.setTrackingSessionStartDateTime(null)
        sharedPreferencesLocalDataStore.setTrackingSessionMountain(null)
    }

    companion object {
        /**
         * Upper bound for a session. It sets the countdown's start value and the expiry limit in
         * isSessionExpired.
         */
        val MAX_TRACKING_SECONDS = TimePeriod.EightHours.inSeconds
    }
}
