/*
 * Registers a fixed list of circular landmark geofences with Google Play location services, turns
 * the resulting broadcasts into enter and exit events, and reacts to those events with status
 * updates and delayed tracking notifications. Once permissions are granted, registerGeofence
 * subscribes to the view model's init data, whose callback runs a location settings check; on
 * success, geofences tied to the pending intent are removed and the landmark list is added again.
 * A successful add calls setupGeofenceListener, which routes the view model's event stream to
 * onEnter, onEnterWhileTracking and onExit. Broadcasts arrive through onReceiveBroadcast, which
 * maps the triggering geofence to a landmark and emits an Enter or Exit event back through the
 * view model. Two flags, isRegistered and geofencesAdded, guard against repeated registration and
 * overlapping add attempts, and one shared notificationDelay lets a newer event replace a pending
 * notification.
 */
package com.lorsalix.app.presentation.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import com.lorsalix.app.core.extension.isDebug
import com.lorsalix.app.core.extension.isDevDebug
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import com.lorsalix.app.domain.geofence.GeofenceEvent
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusUpdateRequestModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.areTrackingNotificationsEnabled
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.Notification
import com.lorsalix.app.presentation.common.enums.Permission
import com.lorsalix.app.presentation.common.extensions.Delay
import com.lorsalix.app.presentation.common.helpers.cancelNotification
import com.lorsalix.app.presentation.common.helpers.isPermissionGranted
import com.lorsalix.app.presentation.common.helpers.sendNotification
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.lang.ref.WeakReference

class GeofenceHelper(
    private val context: Context,
) : KoinComponent {

    /**
     * Held weakly so this helper does not keep the activity alive.
     */
    var activity: WeakReference<MainActivity>? = null
    var trackingFlow: SharedFlow<TrackingModel?>? = null
        set(value) {
            field = value
            // Only a non-null flow is passed to merge; assigning null just clears the field.
            value?.let { geofenceViewModel.merge(it) }
        }

    private val geofenceViewModel by inject<GeofenceViewModel>()
    private val preferencesLocalDataStore by inject<PreferencesLocalDataStore>()
    /**
     * Shared by onEnter, onEnterWhileTracking and onExit, so each checks isInitialized before
     * cancelling.
     */
    private lateinit var notificationDelay: Delay
    /**
     * Zero in dev debug builds so notifications fire at once; otherwise 20000 ms, i.e. 20 seconds.
     */
    private val notificationDelayMillis by lazy { if (isDevDebug()) 0L else NOTIFICATION_DELAY_MILLIS }

    val geofencingClient by lazy {
        LocationServices.getGeofencingClient(context)
    }
    val geofencePendingIntent by lazy {
        Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = ACTION_GEOFENCE_EVENT
        }.run {
            // Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on every access,
            // so removeGeofences can drop everything added with it.
            PendingIntent.getBroadcast(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    private var isRegistered = false
    private var geofencesAdded = false

    /**
     * Both fine and background location are required; the first missing one is logged and the
     * check stops there.
     */
    private fun isPermissionGranted(): Boolean {
        if (!context.isPermissionGranted(Permission.FineLocation)) {
            Timber.tag("#$TAG").e("No location permission")
            return false
        }
        if (!context.isPermissionGranted(Permission.BackgroundLocation)) {
            Timber.tag("#$TAG").e("No background location permission")
            return false
        }
        return true
    }

    fun registerGeofence() {
        // Without permission, isRegistered stays false, so a later call can try again.
        if (!isPermissionGranted()) return
        if (isRegistered.not()) {
            isRegistered = true
            Timber.tag("#$TAG").i("Registering geofences")
            setupStartupListener()
        }
    }

    fun unregisterGeofence() {
        // Removal runs only if registered, so repeated calls do nothing.
        if (isRegistered) {
            isRegistered = false
            removeGeofences()
            Timber.tag("#$TAG").i("Geofences unregistered")
        }
    }

    private fun setupStartupListener() {
        geofenceViewModel.collectInitData {
            checkDeviceLocationSettingsAndGeofencesAdded()
        }
        // Load season
        geofenceViewModel.loadCurrentSeason()
    }

    fun setupGeofenceListener() {
        geofenceViewModel.collectEvents(
            onEnter = { onEnter(it) },
            onEnterWhileTracking = { onEnterWhileTracking(it) },
            onExit = { onExit(it) }
        )
        // Start geofence app logic
        geofenceViewModel.loadGeofence()
    }

    private fun checkDeviceLocationSettingsAndGeofencesAdded() {
        if (geofencesAdded) return
        // Set before the asynchronous settings check so repeated init data cannot start a second
        // check. It is reset only when removal succeeds, adding fails or the settings check fails.
        geofencesAdded = true
        val locationRequest = LocationRequest.create().apply {
            // Low power is enough here: the check only asks whether device settings can satisfy a
            // location request at all.
            priority = LocationRequest.PRIORITY_LOW_POWER
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val locationServiceClient = LocationServices.getSettingsClient(context)
        val task = locationServiceClient.checkLocationSettings(builder.build())

        // A resolvable failure is only logged and no resolution is started; in both cases the
        // complete listener below resets the flag.
        task.addOnFailureListener {
            when (it) {
                is ResolvableApiException -> Timber.tag("#$TAG").e("Location setting is required")
                else -> Timber.tag("#$TAG").e("${it.localizedMessage}")
            }
        }
        task.addOnCompleteListener {
            // Called on both success and failure, so a failed check clears geofencesAdded and
            // later init data can retry.
            if (it.isSuccessful) addGeofences() else geofencesAdded = false
        }
    }

    @SuppressLint("MissingPermission")
    private fun addGeofences() {
        val geofences = GeofenceConstants.LANDMARKS.map { landmark ->
            Geofence.Builder().apply {
                // The landmark id becomes the request id that getGeofenceLandmark later matches
                // against LANDMARKS.
                setRequestId(landmark.id)
                setCircularRegion(
                    landmark.latLong.latitude,
                    landmark.latLong.longitude,
                    landmark.radius
                )
                setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Only enter and exit are requested, so onReceiveBroadcast emits None for any
                // other transition code.
                setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            }.build()
        }
        val geofencingRequest = GeofencingRequest.Builder().apply {
            // A device already inside a landmark gets an enter event right after the add, not only
            // when it next crosses the boundary.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geofences)
        }.build()

        // Adding waits for removal to complete but runs whether removal succeeded or not. A
        // successful removal sets geofencesAdded to false, and the add success sets it back to
        // true.
        removeGeofences().addOnCompleteListener {
            val task = geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent)
            task.addOnSuccessListener {
                Timber.tag("#$TAG").i("Geofences added successfully")
                geofencesAdded = true
                // The event listener is wired only after geofences exist.
                setupGeofenceListener()
            }
            task.addOnFailureListener {
                Timber.tag("#$TAG").e("Failed to add geofences")
                geofencesAdded = false
            }
        }
    }

    /**
     * The task is returned so addGeofences can chain the add onto its completion.
     */
    private fun removeGeofences() = geofencingClient.removeGeofences(geofencePendingIntent)
        .addOnSuccessListener {
            Timber.tag("#$TAG").i("Geofences removed successfully")
            geofencesAdded = false
        }.addOnFailureListener {
            Timber.tag("#$TAG").e("Failed to remove geofence")
        }

    private fun GeofencingEvent.getGeofenceLandmark(): GeofenceLandmarkModel? {
        // Only the first triggering geofence is used; if two landmarks fire in one event, the
        // second is ignored. A null or empty list yields null.
        val triggerId = triggeringGeofences.takeIf { !it.isNullOrEmpty() }?.let { it[0].requestId }
            ?: run {
                Timber.tag("#$TAG").i("No geofence trigger found")
                null
            }
        return triggerId?.let { id ->
            GeofenceConstants.LANDMARKS.find { it.id == id } ?: run {
                Timber.tag("#$TAG").i("Unknown geofence")
                null
            }
        }
    }

    fun onReceiveBroadcast(context: Context, intent: Intent) {
        if (!isPermissionGranted()) return
        // Broadcasts with another action are ignored, so this constant must match the one set on
        // geofencePendingIntent.
        if (intent.action == ACTION_GEOFENCE_EVENT) {
            val event = GeofencingEvent.fromIntent(intent)
            // On error only the code is logged and no event is emitted.
            if (event.hasError()) {
                Timber.tag("#$TAG").e("${event.errorCode}")
                return
            }
            // When no landmark resolves, nothing is emitted, not even None.
            event.getGeofenceLandmark()?.run {
                when (event.geofenceTransition) {
                    Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        displayDebugMessage(R.string.template_entering_geofence)
                        geofenceViewModel.emitEvent(GeofenceLandmarkEvent.Enter(this))
                    }
                    Geofence.GEOFENCE_TRANSITION_EXIT -> {
                        displayDebugMessage(R.string.template_exiting_geofence)
                        geofenceViewModel.emitEvent(GeofenceLandmarkEvent.Exit(this))
                    }
                    else -> {
                        geofenceViewModel.emitEvent(GeofenceLandmarkEvent.None)
                    }
                }
            }
        }
    }

    private suspend fun onEnter(event: GeofenceLandmarkEvent.Enter) {
        with(event.landmark) {
            val status = GeofenceLandmarkStatusUpdateRequestModel(id, mountain, GeofenceEvent.Enter)
            geofenceViewModel.updateGeofenceEvent(status)
            // The status update runs before the refresh, so the reloaded geofence state can
            // reflect this enter.
            updateFlow()
            if (preferencesLocalDataStore.areTrackingNotificationsEnabled()) {
                // Cancels and replaces the stored delay; onExit can cancel only the one held here.
                if (::notificationDelay.isInitialized) notificationDelay.cancel()
                // Example: with the 20000 ms delay, entering and leaving within 20 seconds lets
                // onExit cancel this delay before the notification is sent.
                notificationDelay = Delay(notificationDelayMillis) {
                    context.sendNotification(mountain.getTrackingNotification())
                }
            }
        }
    }

    private fun onEnterWhileTracking(event: GeofenceLandmarkEvent.EnterWhileTracking) {
        if (::notificationDelay.isInitialized) notificationDelay.cancel()
        // Replaces any pending mountain notification with ContinueTracking after the same delay;
        // the notification setting is not checked here.
        notificationDelay = Delay(notificationDelayMillis) {
            context.sendNotification(Notification.ContinueTracking)
        }
    }

    private fun onExit(event: GeofenceLandmarkEvent.Exit) {
        with(event.landmark) {
            val status = GeofenceLandmarkStatusUpdateRequestModel(id, mountain, GeofenceEvent.Exit)
            geofenceViewModel.updateGeofenceEvent(status)
            updateFlow()
            // Cancels a notification that is still pending and also removes one already shown for
            // this mountain.
            if (::notificationDelay.isInitialized) notificationDelay.cancel()
            context.cancelNotification(mountain.getTrackingNotification())
        }
    }

    private fun GeofenceLandmarkModel.displayDebugMessage(@StringRes template: Int) {
        if (isDebug()) {
            // The template is filled with the landmark id.
            val message = context.getString(template, id)
            Timber.tag("#$TAG").i(message)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun updateFlow() {
        // None is emitted before reloading geofence state.
        geofenceViewModel.emitEvent(GeofenceLandmarkEvent.None)
        geofenceViewModel.loadGeofence()
    }

    private fun Mountain.getTrackingNotification(): Notification {
        return when (this) {
            Mountain.AspenMountain -> Notification.TrackAspenMountain
            Mountain.AspenHighlands -> Notification.TrackAspenHighlands
            Mountain.Snowmass -> Notification.TrackSnowmass
            Mountain.Buttermilk -> Notification.TrackButtermilk
            else -> Notification.TrackUnknown
        }
    }

    companion object {
        const val TAG = "geofence"
        const val ACTION_GEOFENCE_EVENT = "com.lorsalix.app.ACTION_GEOFENCE_EVENT"
        /**
         * 20 seconds in milliseconds; used only outside dev debug builds.
         */
        const val NOTIFICATION_DELAY_MILLIS = 20000L
    }
}
