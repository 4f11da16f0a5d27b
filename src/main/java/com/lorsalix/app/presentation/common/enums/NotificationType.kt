/*
 * Declares notification categories, each with an id and a daily LocalTime window. The only one,
 * Tracking, has id 1 and runs from 08:30 to 16:00.
 */
package com.lorsalix.app.presentation.common.enums

import java.time.LocalTime

//region :: Notification Type

enum class NotificationType {

  Tracking {
    override val id: Int = 0x1
    override val timeFrame: NotificationTimeFrame = NotificationTimeFrame(
      start = LocalTime.of(8, 30),
      end = LocalTime.of(16, 0)
    )
  };

  abstract val id: Int

  abstract val timeFrame: NotificationTimeFrame
}

//endregion
