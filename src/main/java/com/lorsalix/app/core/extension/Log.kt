package com.lorsalix.app.core.extension

import com.lorsalix.app.data.BuildConfig
import timber.log.Timber

object Log {
  fun init() {
    Timber.plant(Timber.DebugTree())
  }
}

fun isDebug(): Boolean = BuildConfig.DEBUG

fun isDevDebug(): Boolean = isDebug() && BuildConfig.FLAVOR == "dev"

fun timberD(tag: String, message: String) = Timber.tag(tag).d(message)
