/*
 * View helpers for inflating layouts, showing or hiding views along with their content, enabling
 * views by ViewState, rendering a barcode into an image, capturing a view as a bitmap, and tinting
 * menu titles. Most visibility helpers set the content first and derive visibility from it, so
 * empty text, a null drawable or a blank barcode value hides the view with GONE. The barcode path
 * encodes with ZXing, maps each module to a theme color and builds an ARGB bitmap.
 */
package com.lorsalix.app.presentation.common.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

import java.net.URI

/**
 * Passing the parent with attachToRoot false gives the new view the parent's layout params but
 * leaves adding it to the caller.
 */
fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

fun View.openInBrowser(uri: URI) = context.openInBrowser(uri)

fun View.openInBrowser(link: String) = context.openInBrowser(link)

fun TextView.setVisibleWithText(text: String) {
    this.text = text
    visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
}

fun ButtonView.setVisibleWithText(text: String) {
    this.text = text
    visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
}

fun ImageView.setVisibleWithDrawable(@DrawableRes drawable: Int) {
    setImageResource(drawable)
    // Resources.ID_NULL is 0, so passing 0 hides the view.
    visibility = if (drawable == Resources.ID_NULL) View.GONE else View.VISIBLE
}

fun ImageView.setVisibleWithDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
    visibility = if (drawable == null) View.GONE else View.VISIBLE
}

fun View.setViewState(viewState: ViewState) {
    // Every state other than Active turns off both enabled and clickable.
    when (viewState) {
        ViewState.Active -> {
            this.isEnabled = true
            this.isClickable = true
        }
        else -> {
            this.isEnabled = false
            this.isClickable = false
        }
    }
}

fun ImageView.insertBarcode(format: BarcodeFormat, value: String) {
    visibility = if (value.isNotBlank()) {
        View.VISIBLE
    }
    else {
        View.GONE
    }

    // A blank value hides the view and returns before any encoding.
    if (visibility != View.VISIBLE) return

    scaleType = android.widget.ImageView.ScaleType.FIT_CENTER

    val onBarcodeColor = context.getColorFromAttr(R.attr.colorOnBarcodeBackground)

    val barcodeBackground = context.getColorFromAttr(R.attr.colorBarcodeBackground)

    val result = MultiFormatWriter().encode(value, format, 600, 600)

    val pixels = IntArray(result.width * result.height)

    // Fills pixels row by row at index y * width + x; with a 600-wide matrix, module (3, 2) lands
    // at 1203.
    for (y in 0 until result.height) {
        val offset = y * result.width

        for (x in 0 until result.width) {
            pixels[offset + x] = if (result[x, y]) {
                onBarcodeColor
            }
            else {
                barcodeBackground
            }
        }
    }

    val bitmap = Bitmap.createBitmap(
            result.width,
            result.height,
            Bitmap.Config.ARGB_8888
    ).apply {
        setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
    }

    setImageBitmap(bitmap)
}

fun View.takeScreenshot(): Bitmap? {
    val width = this.width
    val height = this.height

    val bitmap: Bitmap? = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    bitmap?.let { this.draw(Canvas(it)) }

    return bitmap
}

fun MenuItem.setTitleColor(color: Int) {
    val span = ForegroundColorSpan(color)

    SpannableString(title).run {
        // The span covers the whole title, and the spanned copy then replaces the title.
        setSpan(span, 0, title.length, 0)

        title = this
    }
}

fun View.setVisibilityIfVisible(isVisible: Boolean) {
    // Only acts on a visible view, so once this call hides a view, it never shows it again.
    if (visibility == View.VISIBLE) visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setInvisibilityIfVisible(isVisible: Boolean) {
    if (visibility != View.INVISIBLE) visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.setViewVisibility(visibility: Int) {
    // Any value other than INVISIBLE or GONE, such as an invalid int, becomes VISIBLE.
    when (visibility) {
        View.INVISIBLE -> this.visibility = View.INVISIBLE
        View.GONE -> this.visibility = View.GONE
        else -> this.visibility = View.VISIBLE
    }
}
