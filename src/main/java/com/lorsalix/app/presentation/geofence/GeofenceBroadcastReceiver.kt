/*
 * Forwards every received broadcast, with its context and intent unchanged, to the GeofenceHelper
 * that Koin supplies.
 */
package com.lorsalix.app.presentation.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.KoinComponent
import org.koin.core.inject

class GeofenceBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves this on first access, inside onReceive.
     */
    private val geofenceHelper: GeofenceHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        geofenceHelper.onReceiveBroadcast(context, intent)
    }

}
