/*
 * Draws a location icon over an image, pinned to a point in the image's own coordinates. A caller
 * passes the image's current matrix and the point to updateOverlayMatrix, which builds the draw
 * matrix and invalidates the view. onDraw then applies that matrix and draws the bitmap anchored
 * at the point. A default ImagePosition hides the icon.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.lorsalix.app.presentation.R
import org.koin.core.KoinComponent
import kotlin.math.roundToInt

class MapOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), KoinComponent {

    private var canDrawIcon: Boolean = false
    private val matrixDraw = Matrix()
    private val paint = Paint().apply { isFilterBitmap = true }
    /**
     * Rasterised once at 0.6 of the intrinsic size, so 40x40 becomes 24x24; it is null if the
     * drawable cannot be loaded, and then nothing is drawn.
     */
    private val iconBitmap = AppCompatResources.getDrawable(context, R.drawable.ic_map_location)?.let { drawable ->
        drawable.toBitmap(
            (drawable.intrinsicWidth * ICON_SCALE).roundToInt(),
            (drawable.intrinsicHeight * ICON_SCALE).roundToInt()
        )
    }

    companion object {
        const val ICON_SCALE = 0.6
        const val ICON_LEFT_ADJUSTMENT = 0
        const val ICON_TOP_ADJUSTMENT = 6
    }

    override fun onDraw(canvas: Canvas) {
        drawIcon(canvas)
    }

    fun updateOverlayMatrix(imageMatrix: Matrix, imagePosition: ImagePosition) {
        canDrawIcon = !imagePosition.isDefault()

        matrixDraw.apply {
            set(imageMatrix)
            if (canDrawIcon) {
                // The translation is applied before the image matrix, so the point, the icon and
                // its offsets move and scale with the image.
                preTranslate(
                    imagePosition.x,
                    imagePosition.y
                )
            }
        }

        invalidate()
    }

    private fun drawIcon(canvas: Canvas) {
        if (canDrawIcon) {
            canvas.apply {
                save()
                concat(matrixDraw)
                iconBitmap?.let {
                    // For a 24x24 bitmap, left is -12+0 and top is -24+6, so the icon is centred
                    // horizontally on the point and its bottom edge sits 6 units below it.
                    drawBitmap(
                        iconBitmap,
                        -(iconBitmap.width / 2F) + ICON_LEFT_ADJUSTMENT,
                        -(iconBitmap.height / 1F) + ICON_TOP_ADJUSTMENT,
                        paint
                    )
                }

                restore()
            }
        }
    }
}
