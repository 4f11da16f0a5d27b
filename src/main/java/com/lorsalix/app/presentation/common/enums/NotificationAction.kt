package com.lorsalix.app.presentation.common.enums

//region :: Notification Action

data class NotificationAction(
  val uri: Int,
  val text: Int = 0,
)

//endregion
