/*
 * Action provider whose action view is a layout inflated once in the constructor. Its tracking
 * flag swaps the button image between a start drawable and a stop drawable.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ActionProvider
import com.lorsalix.app.presentation.R
import org.koin.core.KoinComponent

/**
 * An [ActionProvider] showing a start/stop tracking toggle button
 * in the app bar
 */
class TrackingActionProvider(
    context: Context
) : ActionProvider(context), KoinComponent {

    private var view: View? = null
    private var viewGroup: ViewGroup? = null

    init {
        // Inflated without a parent; the same root is kept both as a View and as a ViewGroup for
        // child lookups.
        view = View.inflate(context, R.layout.layout_menu_track_button, null).also {
            viewGroup = it as ViewGroup
        }
    }

    /**
     * Returns the same single inflated view on every call.
     */
    override fun onCreateActionView(): View = view ?: throw Exception(
        "Action view not inflated"
    )

    var tracking: Boolean = false
        set(value) {
            field = value

            // The image is updated only if the child exists; the flag is stored either way.
            viewGroup?.findViewById<ImageView>(R.id.track_button_image)?.apply {
                setImageResource(
                    if (value) R.drawable.ic_menu_tracking_stop
                    else R.drawable.ic_menu_tracking_start
                )
            }
        }
}
