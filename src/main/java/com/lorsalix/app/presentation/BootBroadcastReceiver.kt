/*
 * Broadcast receiver that registers the geofence on each broadcast it receives, using a
 * GeofenceHelper injected by Koin.
 */
package com.lorsalix.app.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorsalix.app.presentation.geofence.GeofenceHelper
import org.koin.core.KoinComponent
import org.koin.core.inject

class BootBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin's inject() resolves the helper lazily on first access.
     */
    private val geofenceHelper: GeofenceHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // The intent action is not checked, so any delivered broadcast triggers registration.
        geofenceHelper.registerGeofence()
    }
}
