package com.lorsalix.app.presentation.common

//region :: Notification Channel Id

object NotificationChannelId {
    /**
     * Android identifies a channel by this string, so renaming it registers a separate channel and
     * the user's settings on the old one do not carry over.
     */
    const val TRACKING: String = "TrackingNotificationChannel"
}

//endregion
