/*
 * A card view that inflates its own children and exposes icon, title and subtitle as properties,
 * each pushed straight into the matching child when set. The init block inflates first and then
 * applies XML attributes through those setters, so they can find their children. Two methods
 * switch the same five children between a compact and a full look.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithDrawable
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText

class ActionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //==============
    // Properties
    //==============

    var iconSrc: Int = 0
        set(value) {
            // Property initializers write the backing field directly, so this setter runs only on
            // later assignments, including those made from init.
            field = value
            findViewById<ImageView>(R.id.image_action_icon)?.apply {
                setVisibleWithDrawable(field)
            }
        }

    var title: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_title)?.apply {
                setVisibleWithText(value)
            }
        }

    var subtitle: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_caption)?.apply {
                setVisibleWithText(value)
            }
        }

    init {
        // This must come before the attribute reads below, since the setters look up children that
        // exist only after inflation.
        View.inflate(context, R.layout.layout_action_card, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ActionCardView)

        // Attributes absent from the XML leave the defaults in place; an iconSrc id of 0 means
        // none and is skipped.
        attributes.getString(R.styleable.ActionCardView_title)?.let { title = it }
        attributes.getString(R.styleable.ActionCardView_subtitle)?.let { subtitle = it }
        attributes.getResourceId(R.styleable.ActionCardView_iconSrc, 0).let { if (it != 0) iconSrc = it }

        // The typed array is returned to the system once read; it must not be used after this.
        attributes.recycle()
    }

    /**
     * Hides the caption, chevron and icon and centres the title; setDetailedLayout shows them
     * again.
     */
    fun setSimpleLayout() {
        findViewById<CardView>(R.id.action_card)?.apply {
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.border_width_200))
        }
        findViewById<TextView>(R.id.text_title)?.apply {
            gravity = Gravity.CENTER
        }
        findViewById<ImageView>(R.id.image_chevron)?.apply {
            this.isVisible = false
        }
        findViewById<TextView>(R.id.text_caption)?.apply {
            this.isVisible = false
        }
        findViewById<ImageView>(R.id.image_action_icon)?.apply {
            this.isVisible = false
        }
    }

    fun setDetailedLayout() {
        findViewById<CardView>(R.id.action_card)?.apply {
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.border_width_000))
        }
        findViewById<TextView>(R.id.text_title)?.apply {
            gravity = Gravity.START
        }
        findViewById<ImageView>(R.id.image_chevron)?.apply {
            isVisible = true
        }
        findViewById<TextView>(R.id.text_caption)?.apply {
            this.isVisible = true
        }
        findViewById<ImageView>(R.id.image_action_icon)?.apply {
            isVisible = true
        }
    }
}
