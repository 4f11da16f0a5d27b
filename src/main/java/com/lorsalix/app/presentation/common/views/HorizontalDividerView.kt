/*
 * Compound view that inflates a divider layout into itself and sets it up from XML attributes: an
 * optional title, and an optional height applied to both divider lines. The title setter updates
 * the text view and then shows the secondary divider only while that text view is visible, so the
 * two stay in step whenever title changes.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText

class HorizontalDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The initial empty value is stored without running the setter, so without a title attribute
     * the layout's own visibility stays.
     */
    var title: String = ""
        set(value) {
            field = value

            findViewById<TextView>(R.id.text_title)?.apply {
                setVisibleWithText(title)
            }

            findViewById<View>(R.id.secondary_divider)?.apply {
                val textTitle = this@HorizontalDividerView.findViewById<TextView>(R.id.text_title)
                isVisible = textTitle != null && textTitle.isVisible
            }
        }

    init {
        // Must run before the title and height are applied, since both look up child views and
        // would otherwise find none.
        inflate(context, R.layout.layout_horizontal_divider, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalDividerView)

        typedArray.getString(R.styleable.HorizontalDividerView_title)?.let { title = it }
        // -1 marks a missing attribute and leaves the layout heights alone.
        setDividerLayoutHeights(typedArray.getDimensionPixelSize(R.styleable.HorizontalDividerView_divider_height, -1))

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private fun setDividerLayoutHeights(heightInPixels: Int) {
        // Zero is applied too; only the -1 default is skipped. Example: a height of 2dp on a
        // density of 2 sets both lines to 4 pixels.
        if (heightInPixels >= 0) {
            findViewById<View>(R.id.main_divider)?.apply {
                layoutParams?.apply {
                    height = heightInPixels
                }
            }

            findViewById<View>(R.id.secondary_divider)?.apply {
                layoutParams?.apply {
                    height = heightInPixels
                }
            }
        }
    }
}
