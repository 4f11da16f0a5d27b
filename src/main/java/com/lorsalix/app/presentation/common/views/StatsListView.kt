/*
 * A three-row stats panel that inflates layout_stats into itself, takes a title and three row
 * labels from StatsView XML attributes, and shows a row once its value is set. Labels are plain
 * strings that reach the screen only inside a value setter, so each label must be assigned before
 * its value. Each value goes through the sibling TextView, whose viewState becomes Inactive for a
 * blank value and Active otherwise.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText

class StatsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter reads title after the field is updated and puts each word on its own line, so
     * "Lifts Open" becomes "Lifts\nOpen".
     */
    var title: String = ""
        set(value) {
            field = value

            findViewById<TextView>(R.id.text_title)?.apply {
                setVisibleWithText(title.replace(" ", "\n"))
            }
        }

    /**
     * These have no setters, so changing a label after its value is set leaves the shown label
     * stale until the value is set again.
     */
    var primaryLabel: String = ""
    var secondaryLabel: String = ""
    var tertiaryLabel: String = ""

    var primaryValue: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_primary_value)?.apply { setValue(value) }
            findViewById<TextView>(R.id.text_primary_label)?.apply { setVisibleWithText(primaryLabel) }
        }
    var secondaryValue: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_secondary_value)?.apply { setValue(value) }
            findViewById<TextView>(R.id.text_secondary_label)?.apply { setVisibleWithText(secondaryLabel) }
        }
    var tertiaryValue: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_tertiary_value)?.apply { setValue(value) }
            findViewById<TextView>(R.id.text_tertiary_label)?.apply { setVisibleWithText(tertiaryLabel) }
        }

    init {
        // This must run before the attributes are applied, because the title setter looks up
        // text_title among the inflated children.
        inflate(context, R.layout.layout_stats, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatsView)

        typedArray.getString(R.styleable.StatsView_title)?.let { title = it }

        typedArray.getString(R.styleable.StatsView_primary_label)?.let { primaryLabel = it }
        typedArray.getString(R.styleable.StatsView_secondary_label)?.let { secondaryLabel = it }
        typedArray.getString(R.styleable.StatsView_tertiary_label)?.let { tertiaryLabel = it }

        typedArray.recycle()
    }

    fun register(lifecycleScope: LifecycleCoroutineScope) {

    }

    fun unregister() {

    }

    private fun TextView.setValue(text: String) {
        val state: ViewState
        // Whitespace-only text counts as blank, so "  " shows the placeholder twice and styles the
        // row Inactive.
        if (text.isBlank()) {
            val emptyText = context.getString(R.string.placeholder_empty_value)
            setVisibleWithText(emptyText.repeat(2))
            state = ViewState.Inactive
        } else {
            setVisibleWithText(text)
            state = ViewState.Active
        }

        viewState = state
    }
}
