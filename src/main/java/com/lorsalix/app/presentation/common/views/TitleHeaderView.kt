/*
 * Custom header that inflates a fixed layout and exposes an icon, two titles, two messages and a
 * button label as properties. Each setter stores the value and then pushes it straight into the
 * matching child view, so values can change at any time after construction. The constructor
 * inflates first, then sends each XML attribute it finds through the same setters.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText

class TitleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Drawable resource id for the icon child. The view lookup is nullable, so if that child is
     * missing, only the field changes.
     */
    var iconSrc: Int = DEFAULT_ICON
        set(value) {
            field = value
            findViewById<ImageView?>(R.id.image_icon)?.setImageResource(iconSrc)
        }

    var title: String = DEFAULT_TITLE
        set(value) {
            field = value
            // The text setters share one pattern: they store the value first, then pass it to
            // setVisibleWithText on the child, and skip silently when the child is absent.
            findViewById<TextView>(R.id.text_title)?.apply {
                setVisibleWithText(title)
            }
        }

    var secondTitle: String = DEFAULT_TITLE
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_second_title)?.apply {
                setVisibleWithText(secondTitle)
            }
        }

    var message: String = DEFAULT_MESSAGE
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_message)?.apply {
                setVisibleWithText(message)
            }
        }

    var secondMessage: String = DEFAULT_MESSAGE
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_second_message)?.apply {
                setVisibleWithText(secondMessage)
            }
        }

    var buttonText: String = DEFAULT_BUTTON_TEXT
        set(value) {
            field = value
            findViewById<ButtonView>(R.id.button)?.apply {
                setVisibleWithText(buttonText)
            }
        }

    init {
        // Inflation must come before the attributes are read, because the setters called below
        // look up the inflated children.
        inflate(context, R.layout.layout_title_header, this)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TitleHeaderView
        ).apply {
            // Only attributes present in XML reach a setter; absent ones return null and leave the
            // empty-string defaults untouched.
            getString(R.styleable.TitleHeaderView_title)?.let { title = it }
            getString(R.styleable.TitleHeaderView_message)?.let { message = it }
            getString(R.styleable.TitleHeaderView_second_title)?.let { secondTitle = it }
            getString(R.styleable.TitleHeaderView_second_message)?.let { secondMessage = it }
            getString(R.styleable.TitleHeaderView_button_text)?.let { buttonText = it }
            // getResourceId falls back to 0 when iconSrc is not given, and 0 skips the setter, so
            // the image child is left untouched.
            getResourceId(R.styleable.TitleHeaderView_iconSrc, DEFAULT_ICON).let {
                if (it != DEFAULT_ICON) iconSrc = it
            }

            recycle()
        }
    }

    companion object {
        const val DEFAULT_TITLE = ""
        const val DEFAULT_MESSAGE = ""
        const val DEFAULT_BUTTON_TEXT = ""
        const val DEFAULT_ICON = 0
    }

    /**
     * Wraps block in a click listener on the button child; it does nothing if that child is
     * absent.
     */
    fun setButtonOnClickListener(block: (View) -> Unit) {
        findViewById<ButtonView>(R.id.button)?.apply {
            setOnClickListener { block(it) }
        }
    }
}
