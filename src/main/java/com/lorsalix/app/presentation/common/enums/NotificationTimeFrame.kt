package com.lorsalix.app.presentation.common.enums

import java.time.LocalTime

//region :: Notification Time Frame

data class NotificationTimeFrame(
  val start: LocalTime,
  val end: LocalTime,
)

//endregion
