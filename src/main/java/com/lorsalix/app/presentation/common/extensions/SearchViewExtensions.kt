/*
 * Adjusts parts of an appcompat SearchView found by their standard view IDs; if a part is not
 * found, the call has no effect.
 */
package com.lorsalix.app.presentation.common.extensions

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.lorsalix.app.presentation.R

fun SearchView.setIcon(res: Int?) {
    setIconifiedByDefault(false)

    findViewById<ImageView?>(
            R.id.search_mag_icon
    )?.apply {
        // A null resource clears the search icon.
        setImageDrawable(res?.let { ContextCompat.getDrawable(context, it) })
    }
}

fun SearchView.onClose(block: () -> Unit) {
    findViewById<View?>(
            R.id.search_close_btn
    )?.apply {
        setOnClickListener { block() }
    }
}
