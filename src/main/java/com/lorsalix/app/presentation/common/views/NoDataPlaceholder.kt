package com.lorsalix.app.presentation.common.views

import android.view.View
import com.lorsalix.app.presentation.R

/**
 * The empty-value placeholder repeated, shown where a text has no data.
 */
fun View.getNoDataPlaceholder(repeat: Int): String =
    context.getString(R.string.placeholder_empty_value).repeat(repeat)
