package com.lorsalix.app.core.extension

import com.lorsalix.app.data.BuildConfig
import com.jraska.console.Console
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

object Log {
  fun init() {
    Timber.plant(Timber.DebugTree())
    Timber.plant(ConsoleTree())
  }
}

/**
 * Writes each log line to the dev console as "P/yyMMddHHmmss/#tag: message", the form the
 * console screen filters and exports.
 */
private class ConsoleTree : Timber.Tree() {
  private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyMMddHHmmss")

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    Console.writeLine("${"VDIWEA"[priority - android.util.Log.VERBOSE]}/${LocalDateTime.now().format(dateTimeFormatter)}/$tag: $message")
  }
}

fun isDebug(): Boolean = BuildConfig.DEBUG

fun isDevDebug(): Boolean = isDebug() && BuildConfig.FLAVOR == "dev"

fun timberD(tag: String, message: String) = Timber.tag(tag).d(message)
