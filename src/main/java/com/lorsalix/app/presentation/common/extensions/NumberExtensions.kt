/*
 * Numeric display helpers: pixel and dp conversion by the system display density, US dollar
 * formatting, and locale-aware integer formatting.
 */
package com.lorsalix.app.presentation.common.extensions

import android.content.res.Resources

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Uses the system density, not a view's own context, and truncates; with density 2.0, 48.toDp()
 * gives 24.
 */
fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toUsdString(removeDecimalIfWhole: Boolean = false) : String =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance("USD")
            maximumFractionDigits =
                    if (removeDecimalIfWhole && this@toUsdString % 1 == 0f) {
                        0
                    }
                    else 2
        }.format(this) ?: ""

fun Int.format(): String = NumberFormat.getInstance(Locale.getDefault()).format(this)
