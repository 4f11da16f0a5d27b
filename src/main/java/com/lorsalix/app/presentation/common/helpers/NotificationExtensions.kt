/*
 * Context extensions that register notification channels and post or cancel notifications
 * described by a Notification value. The value's type supplies the id, used for posting,
 * cancelling and as the PendingIntent request code, plus an optional time frame. Its actions
 * supply string resources for button labels and for the URI that reopens MainActivity.
 * sendNotification always targets the TRACKING channel, and on Android O and later a notification
 * for a channel that was never created is not shown.
 */
package com.lorsalix.app.presentation.common.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.lorsalix.app.core.extension.isDevDebug
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.NotificationChannelId
import com.lorsalix.app.presentation.common.enums.Notification
import com.lorsalix.app.presentation.common.extensions.isAndroidOOrLater
import timber.log.Timber
import java.time.ZonedDateTime

/**
 * Builds a high-importance channel with lights, a red light colour, vibration and no badge. On
 * versions before O it does nothing, because channels do not exist there.
 */
fun Context.createNotificationChannel(id: String, name: String, channelConfig: ((NotificationChannel) -> Unit)? = null) {
    if (isAndroidOOrLater) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(id, name, importance).apply {
            setShowBadge(false)
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }

        // The callback runs after the defaults, so anything it sets overrides them before the
        // channel is registered.
        channelConfig?.invoke(channel)
        val notificationManager =
                getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }
}

fun Context.cancelNotification(notification: Notification) {
    val nm = ContextCompat.getSystemService(this, NotificationManager::class.java)
    nm?.cancel(notification.type.id)
}

fun Context.sendNotification(notification: Notification) {
    if (notification.type.timeFrame != null) {
        // The bounds are compared against the local time of the converted instant and are
        // inclusive, e.g. a frame of 08:00-20:00 lets 20:00 through but not 20:00:01.
        val dt = ZonedDateTime.now().toMstInstant().toLocalTime()

        if (dt < notification.type.timeFrame!!.start || dt > notification.type.timeFrame!!.end) {
            Timber.tag("#notification").i("Notification not within timeframe of ${notification.type.timeFrame!!.start}-${notification.type.timeFrame!!.end}")

            // Outside the frame, dev debug builds log and still post, while other builds stop
            // here.
            if (!isDevDebug()) {
                return
            }
        }
    }

    val nm = ContextCompat.getSystemService(this, NotificationManager::class.java)
    val bm = BitmapFactory.decodeResource(resources, R.drawable.ic_map)
    val style = NotificationCompat.BigTextStyle().bigText(getString(notification.message))
    // The data URI is part of intent matching, so actions with different URIs get distinct
    // PendingIntents despite sharing the type id as request code. FLAG_UPDATE_CURRENT refreshes
    // one that already matches.
    fun contentIntent(notificationData: Int): PendingIntent {
        return PendingIntent.getActivity(
            this,
            notification.type.id,
            Intent(this, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = getString(notificationData).toUri()
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    val builder = NotificationCompat.Builder(this, NotificationChannelId.TRACKING)
        .setContentTitle(getString(notification.title))
        .setContentText(getString(notification.message))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSmallIcon(R.drawable.ic_logo)
        .setStyle(style)
        .setLargeIcon(bm)

    for (item in notification.actions) {
        val pi = contentIntent(item.uri)
        // Each pass replaces the content intent, so tapping the body opens the last action's URI.
        // With no actions, the notification has no tap target.
        builder.setContentIntent(pi)

        try {
            val text = getString(item.text);
            // A blank label still sets the content intent but adds no button. A failed string
            // lookup is swallowed, so one bad action does not stop posting.
            if (!text.isBlank()) {
                builder.addAction(0, text, pi)
            }
        }
        catch (e: Throwable) {
        }
    }

    // Posting with an id that is already shown replaces that notification instead of adding
    // another.
    nm?.notify(notification.type.id, builder.build())
}
