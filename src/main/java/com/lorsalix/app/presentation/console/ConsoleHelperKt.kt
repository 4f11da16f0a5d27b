/*
 * Finds the app's console view and supplies the Console? helpers that ConsoleHelper uses, each of
 * which accepts null.
 */
@file:JvmName("ConsoleHelperKt")

package com.lorsalix.app.presentation.console

import android.view.View
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.R
import com.jraska.console.Console

/**
 * The child views are made non-focusable, and a child that is missing is skipped.
 */
fun MainActivity.getConsole(): Console = findViewById<Console>(R.id.dev_console).apply {
    val scrollView = findViewById<View?>(R.id.console_scroll_view)
    scrollView?.isFocusable = false

    val consoleView = findViewById<View?>(R.id.console_text)
    consoleView?.isFocusable = false
}

/**
 * A null console reads as empty text, so lines() then returns a single empty string, not an empty
 * list.
 */
internal fun Console?.text(): CharSequence {
    return this?.text ?: ""
}

internal fun Console?.lines(): List<String> {
    return text()
        .lines()
}

internal fun Console?.clear() {
    Console.clear()
}
