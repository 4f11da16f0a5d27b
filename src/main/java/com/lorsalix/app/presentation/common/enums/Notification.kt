/*
 * Lists the notifications the presentation layer can show, each entry binding string resource ids
 * for a title and a message to a NotificationType and a list of tap actions. Every entry uses the
 * Tracking type, so all of them share its id and timeFrame. The Int fields are resource ids that
 * callers resolve through Android resources. Nothing here builds or posts a notification.
 */
package com.lorsalix.app.presentation.common.enums

import com.lorsalix.app.presentation.R

//region :: Notification

enum class Notification {

  /**
   * Its action passes only uri, so NotificationAction.text stays at its default of 0. The five
   * Track entries below do the same.
   */
  ContinueTracking {
    override val title: Int = R.string.continue_tracking
    override val message: Int = R.string.message_continue_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  TrackSnowmass {
    override val title: Int = R.string.welcome_snowmass
    override val message: Int = R.string.message_start_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  TrackAspenHighlands {
    override val title: Int = R.string.welcome_aspen_highlands
    override val message: Int = R.string.message_start_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  TrackButtermilk {
    override val title: Int = R.string.welcome_buttermilk
    override val message: Int = R.string.message_start_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  TrackAspenMountain {
    override val title: Int = R.string.welcome_aspen_mountain
    override val message: Int = R.string.message_start_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  /**
   * Shares message_start_tracking with the four entries before it and differs from them only in
   * title.
   */
  TrackUnknown {
    override val title: Int = R.string.welcome_unknown_mountain
    override val message: Int = R.string.message_start_tracking
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(NotificationAction(uri = R.string.uri_stats))
  },

  /**
   * Unlike the entries above, its action also sets text to label_view_stats rather than leaving it
   * at 0.
   */
  TrackingTimedOut {
    override val title: Int = R.string.tracking_timed_out
    override val message: Int = R.string.message_tracking_timed_out
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(
      NotificationAction(
        uri = R.string.uri_stats,
        text = R.string.label_view_stats
      )
    )
  },

  TrackingLeftMountain {
    override val title: Int = R.string.tracking_left_mountain
    override val message: Int = R.string.message_tracking_left_mountain
    override val type: NotificationType = NotificationType.Tracking
    override val actions: List<NotificationAction> = listOf(
      NotificationAction(
        uri = R.string.uri_stats,
        text = R.string.label_view_stats
      )
    )
  };

  /**
   * The default is an empty list, but every entry overrides it with exactly one action, so no
   * notification has zero actions.
   */
  open val actions: List<NotificationAction> = emptyList()

  abstract val message: Int

  abstract val title: Int

  /**
   * Links each notification to a category whose id and daily time window come with it.
   */
  abstract val type: NotificationType
}

//endregion
