/*
 * Keeps tagged messages and shows them together in one toolbar banner. Every add or clear edits
 * the map and then redraws. The redraw hides the banner when the map is empty. Otherwise it joins
 * the texts with the highest priority first and takes its colors from the top message's type.
 */
package com.lorsalix.app.presentation.common.views.toolbarMessage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.getColorFromAttr

class ToolbarMessageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Keyed by the caller's tag, so adding under a tag already in use replaces that message
     * instead of adding a second one.
     */
    private val messageModels = mutableMapOf<String, MessageModel>()

    init {
        inflate(context, R.layout.layout_toolbar_message_view, this)
    }

    fun addMessage(tag: String, message: String, state: ToolbarMessageType = ToolbarMessageType.Error) {
        messageModels[tag] = MessageModel(message, state)
        setMessageText()
    }

    fun clearMessage(tag: String) {
        messageModels.remove(tag)
        setMessageText()
    }

    fun clearMessages() {
        messageModels.clear()
        setMessageText()
    }

    private fun setMessageText() {
        // Example: an Info "Offline" and an Error "Sync failed" give "Sync failed | Offline",
        // because Error's priority is Int.MAX_VALUE and Info's is 0. Equal priorities keep the
        // map's insertion order, since the sort is stable.
        val sortedModels = messageModels.values.sortedByDescending { it.state.priority }

        findViewById<RelativeLayout>(R.id.toolbar_message_layout).visibility = if (messageModels.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.toolbar_message_text).text = sortedModels.joinToString(" | ") { it.message }

        // When the map is empty the old colors stay on the text view, but the layout has just been
        // set to GONE.
        if (messageModels.isNotEmpty()) {
            // Colors follow the highest-priority message
            val toolbarMessageType = sortedModels.first().state
            val backgroundColor = context.getColorFromAttr(toolbarMessageType.backgroundColorRes)
            val textColor = context.getColorFromAttr(toolbarMessageType.textColorRes)
            findViewById<AppCompatTextView>(R.id.toolbar_message_text).setBackgroundColor(backgroundColor)
            findViewById<AppCompatTextView>(R.id.toolbar_message_text).setTextColor(textColor)
        }
    }
}
