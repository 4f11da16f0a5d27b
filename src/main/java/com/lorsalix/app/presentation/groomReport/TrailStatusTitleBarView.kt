/*
 * A custom view that inflates a two-column title bar layout into itself and exposes each column's
 * text as a String property. The properties read and write the TextViews directly.
 */
package com.lorsalix.app.presentation.groomReport

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R

class TrailStatusTitleBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this during construction means the column TextViews exist before either
        // property can look them up.
        inflate(context, R.layout.layout_trail_status_title_bar, this)
    }

    /**
     * Each access looks the TextView up again by id; the getter converts the current text to a
     * String.
     */
    var titleColumnA: String
        get() = findViewById<TextView>(R.id.text_col_a).text.toString()
        set(value) {
            findViewById<TextView>(R.id.text_col_a).text = value
        }

    var titleColumnB: String
        get() = findViewById<TextView>(R.id.text_col_b).text.toString()
        set(value) {
            findViewById<TextView>(R.id.text_col_b).text = value
        }
}
