/*
 * Tracks a ski session on the chosen mountain and reports progress to a TrackingViewModel. The
 * host calls initialize once, then startTracking, which subscribes this helper to the default
 * EventBus and begins a group session; stopTracking unsubscribes and clears the session. While
 * subscribed, user-object events count a bowl lap and user-info events record new vertical feet.
 * Each count replaces the shared trackingModel with a fresh snapshot, which goes to eventListener
 * when there is progress to report.
 */
package com.lorsalix.app.presentation.common.helpers

import android.app.Application
import android.content.Context

import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.core.extension.isDevDebug
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.MountainArea
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.Notification
import com.lorsalix.app.presentation.common.extensions.secondsElapsedFromNow
import com.lorsalix.app.presentation.tracking.TrackingViewModel
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidplatform.SLAppInfo
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.datamgr.SLBotMgr
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidresortaspen.SLAndroidResortAspen

import java.time.LocalDateTime

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class TrackingHelper(private val context: Context) {

    companion object {
        const val MAX_CONSECUTIVE_LEFT_MOUNTAIN_EVENTS = 5
        val MIN_BOWL_LAP_TIME_INTERVAL = TimePeriod.ThirtyMinutes.inSeconds
    }

    /**
     * Receives onUserInfoUpdate with each snapshot; when null, snapshots are still built but
     * nobody is notified.
     */
    var eventListener: TrackingViewModel? = null
    private var numConsecutiveLeftMountainEvents: Int = 0
    private var startDateTime: LocalDateTime? = null
    private var mountain: Mountain = Mountain.Unknown
    private var trackingModel: TrackingModel = TrackingModel()

    /**
     * Captured once at construction, so the bowl-lap and vertical-feet checks always read this
     * same user object.
     */
    private val user = SLDataMgr.getInstance().userLocal
    /**
     * Starts at construction time, so the first bowl lap can only count once the minimum interval
     * has passed since the helper was created.
     */
    private var lastBowlLapDateTime = LocalDateTime.now()

    /**
     * Both event handlers return early when this is false, so nothing is recorded outside the
     * resort.
     */
    private val canTrack: Boolean
        get() = SLLocationMgr.getInstance()?.haveLocation != null && isInResort

    /**
     * Rereads the location data type on every access; a missing manager, user or location counts
     * as outside the resort.
     */
    private val isInResort: Boolean
        get() {
            val instance = SLDataMgr.getInstance() ?: return false
            val dataType = instance.userLocal?.userLocation?.dataType ?: return false
            return dataType != 6 && dataType != 0
        }

    private val isOnLift: Boolean
        get() {
            val instance = SLDataMgr.getInstance() ?: return false
            val dataType = instance.userLocal?.userLocation?.dataType ?: return false
            return dataType == 1
        }

    private val bowlLapIntervalInSeconds: Long
        get() = lastBowlLapDateTime.secondsElapsedFromNow()

    /**
     * Compares alphanumeric lowercase forms of the location's data type name and the Highlands
     * Bowl name, so spacing and case differences are ignored; the elapsed-time check stops a
     * single bowl visit from counting as many laps.
     */
    private val canRegisterBowlLap: Boolean
        get() {
            val dataTypeString = user.userLocation.dataTypeNameString.toAlphaNumLowercase()
            val bowlName = MountainArea.HighlandsBowl.value.toAlphaNumLowercase()
            val isInBowl = dataTypeString == bowlName
            return isInBowl &&
                    bowlLapIntervalInSeconds >= MIN_BOWL_LAP_TIME_INTERVAL
        }

    /**
     * Sets the app name before the platform is initialized, then runs the platform without a
     * server, using foreground-only location.
     */
    fun initialize(app: Application) {
        SLAppInfo.getInstance().appName = app.getString(R.string.app_name)
        SLAndroidPlatform.initialize(app)
        SLAndroidResortAspen.initializeResort()
        SLAndroidPlatform.getInstance().doRunWithoutServer()
        SLLocationMgr.getInstance().turnLocationForegroundOnlyOn()
        SLAndroidPlatform.getInstance().enteringForeground()
    }

    @Subscribe
    fun onEvent(event: SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED?) {
        if (!canTrack) return

        // Only update tracking model if user is in the bowl
        if (canRegisterBowlLap) updateTracking(true)
    }

    /**
     * This guard means updateTracking(false) is always called with a positive gain, e.g. model
     * total 1200 and user total 1500 gives an increment of 300.
     */
    @Subscribe
    fun onEvent(event: SLMessageEvents.SL_EVENT_USER_INFO_UPDATE?) {
        // Ignore update if user isn't in the resort
        if (!canTrack) return

        // Only update tracking model if the new vertical feet total is higher
        if (user.verticalFeet > trackingModel.verticalFeetTotal) updateTracking(false)
    }

    /**
     * Registers for events before resetting the model, so an event can arrive while the previous
     * session's model is still current.
     */
    fun startTracking(mountain: Mountain) {
        this.mountain = mountain

        // Register eventbus
        registerEventBus()

        // Initialize startDateTime
        startDateTime = LocalDateTime.now()

        // Create a fresh trackingModel
        trackingModel = TrackingModel()

        // Reset group
        SLDataMgr.getInstance().removeCurGroup()

        // Start user's location/tracking
        SLServerComm.getInstance()
            .groupAdd
            .doGroupAddNoServer(mountain.map?.id ?: "")

        // Debug builds fill the group with bots and give the user a location, so tracking can be
        // exercised without moving.
        if (isDevDebug()) {
            SLBotMgr.getInstance()?.apply {
                addBotsToGroup()
                enableUserLocation()
            }
        }
    }

    /**
     * trackingModel and lastBowlLapDateTime are not reset here, so the last snapshot stays until
     * the next startTracking replaces it.
     */
    fun stopTracking() {
        numConsecutiveLeftMountainEvents = 0
        mountain = Mountain.Unknown
        startDateTime = null

        if (isDevDebug()) {
            SLBotMgr.getInstance()?.apply {
                removeBots()
                disableUserLocation()
            }
        }

        SLDataMgr.getInstance().removeCurGroup()

        unregisterEventBus()
        SLLocationMgr.getInstance().turnLocationOff()
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice, as a repeated startTracking would cause.
     */
    private fun registerEventBus() = EventBus.getDefault()
        ?.apply {
            if (isRegistered(this@TrackingHelper).not()) {
                // Skips building the log call when no Timber tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.tag("#tracking").i("Register eventbus")
                }

                register(this@TrackingHelper)
            }
        }

    private fun unregisterEventBus() = EventBus.getDefault()
        ?.let { bus ->
            if (bus.isRegistered(this)) {
                if (Timber.treeCount() > 0) {
                    Timber.tag("#tracking").i("Unregister eventbus")
                }

                bus.unregister(this)
            }
        }

    /**
     * A bowl lap keeps the previous vertical total with an increment of zero and adds one lap. A
     * vertical update takes the user's total and the difference from the model.
     */
    private fun updateTracking(registerBowlLap: Boolean) {
        val verticalFeetTotal: Float
        val verticalFeetGained: Float
        val bowlLaps: Int

        if (registerBowlLap) {
            lastBowlLapDateTime = LocalDateTime.now()
            verticalFeetTotal = trackingModel.verticalFeetTotal
            verticalFeetGained = 0f
            bowlLaps = trackingModel.bowlLaps + 1
        } else {
            verticalFeetTotal = user.verticalFeet
            verticalFeetGained = user.verticalFeet - trackingModel.verticalFeetTotal
            bowlLaps = trackingModel.bowlLaps
        }

        trackingModel = TrackingModel(
            dateTime = LocalDateTime.now(),
            mountain = mountain,
            locationString = user.userLocation.locationString,
            altitude = user.userLocation.altitude,
            verticalFeetTotal = verticalFeetTotal,
            verticalFeetIncrement = verticalFeetGained,
            bowlLaps = bowlLaps
        )

        // Once any lap has been counted, bowlLaps stays above zero, so every later snapshot is
        // reported, even one that has no new vertical feet.
        if (verticalFeetGained > 0 || bowlLaps > 0) {
            eventListener?.onUserInfoUpdate(trackingModel = trackingModel)
        }
    }

    fun sendTrackingTimeOutNotification() {
        context.sendNotification(Notification.TrackingTimedOut)
    }

    private fun handleLeftMountainNotification() {
        if (isInResort.not()) {
            numConsecutiveLeftMountainEvents += 1

            if (numConsecutiveLeftMountainEvents == MAX_CONSECUTIVE_LEFT_MOUNTAIN_EVENTS) {
                context.sendNotification(Notification.TrackingLeftMountain)
            }
        } else if (numConsecutiveLeftMountainEvents < MAX_CONSECUTIVE_LEFT_MOUNTAIN_EVENTS) {
            numConsecutiveLeftMountainEvents = 0
        }
    }
}
