/*
 * Stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library), which no registry
 * serves. It holds only the members the app's MapView calls: an ImageView that draws its image
 * through its image matrix, fitted by the chosen scale type, zoomed by setZoom or a pinch between
 * 1 and maxZoom, panned by a drag within the image's edges, and that tells its
 * OnTouchImageViewListener each time a touch moves the image.
 */
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnTouchImageViewListener {
        fun onMove()
    }

    var maxZoom = 3f
    private val minZoom = 1f

    // The image is always drawn with MATRIX; this is the scale type the unzoomed image is fitted by.
    private var fitScaleType: ScaleType = ScaleType.FIT_CENTER

    // Zoom over the fitted size, and the point of the image (as fractions of its size) shown at the
    // view's centre.
    private var zoom = 1f
    private var focusX = 0.5f
    private var focusY = 0.5f

    private var touchImageViewListener: OnTouchImageViewListener? = null
    private val lastTouch = PointF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomAround(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    // False while ImageView's constructor runs (it may set the drawable before the fields above exist).
    private var ready = false

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
    }

    fun setOnTouchImageViewListener(listener: OnTouchImageViewListener) {
        touchImageViewListener = listener
    }

    override fun setScaleType(scaleType: ScaleType?) {
        if (ready && scaleType != null && scaleType != ScaleType.MATRIX) {
            fitScaleType = scaleType
            updateMatrix()
        }
        super.setScaleType(ScaleType.MATRIX)
    }

    override fun getScaleType(): ScaleType = if (ready) fitScaleType else super.getScaleType()

    /**
     * Zooms to [scale] times the fitted size, with the image point at ([focusX], [focusY]) (fractions
     * of the image's width and height) brought as near the view's centre as the image's edges allow.
     */
    fun setZoom(scale: Float, focusX: Float, focusY: Float) {
        zoom = scale.coerceIn(minZoom, maxZoom)
        this.focusX = focusX
        this.focusY = focusY
        updateMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) updateMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    panBy(event.x - lastTouch.x, event.y - lastTouch.y)
                }
                lastTouch.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Carry on from the finger that stays down.
                val index = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(index), event.getY(index))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    // The drawn image's width and height at the current zoom, or null before there is an image and a size.
    private fun scaledSize(): PointF? {
        val image = drawable ?: return null
        val imageWidth = image.intrinsicWidth.toFloat()
        val imageHeight = image.intrinsicHeight.toFloat()
        if (width == 0 || height == 0 || imageWidth <= 0f || imageHeight <= 0f) return null
        val scaleX = width / imageWidth
        val scaleY = height / imageHeight
        val fitScale = when (fitScaleType) {
            ScaleType.CENTER_CROP -> max(scaleX, scaleY)
            ScaleType.CENTER -> 1f
            ScaleType.CENTER_INSIDE -> min(1f, min(scaleX, scaleY))
            else -> min(scaleX, scaleY)
        }
        return PointF(imageWidth * fitScale * zoom, imageHeight * fitScale * zoom)
    }

    private fun updateMatrix() {
        val size = scaledSize() ?: return
        val translateX = clampTranslation(width / 2f - focusX * size.x, width.toFloat(), size.x)
        val translateY = clampTranslation(height / 2f - focusY * size.y, height.toFloat(), size.y)
        // Keep the focus where the edges left it, so a later pan or zoom starts from what is shown.
        focusX = (width / 2f - translateX) / size.x
        focusY = (height / 2f - translateY) / size.y
        imageMatrix = Matrix().apply {
            setScale(size.x / drawable.intrinsicWidth, size.y / drawable.intrinsicHeight)
            postTranslate(translateX, translateY)
        }
    }

    // An image smaller than the view is centred; a larger one may not leave a gap at either edge.
    private fun clampTranslation(translation: Float, viewSize: Float, imageSize: Float): Float =
        if (imageSize <= viewSize) (viewSize - imageSize) / 2f
        else translation.coerceIn(viewSize - imageSize, 0f)

    private fun panBy(dx: Float, dy: Float) {
        val size = scaledSize() ?: return
        focusX -= dx / size.x
        focusY -= dy / size.y
        updateMatrix()
        touchImageViewListener?.onMove()
    }

    // Zooms by [factor] keeping the image point under (pointX, pointY) in place.
    private fun zoomAround(factor: Float, pointX: Float, pointY: Float) {
        val size = scaledSize() ?: return
        val newZoom = (zoom * factor).coerceIn(minZoom, maxZoom)
        val imageX = (pointX - (width / 2f - focusX * size.x)) / size.x
        val imageY = (pointY - (height / 2f - focusY * size.y)) / size.y
        val ratio = newZoom / zoom
        zoom = newZoom
        focusX = (width / 2f - pointX) / (size.x * ratio) + imageX
        focusY = (height / 2f - pointY) / (size.y * ratio) + imageY
        updateMatrix()
        touchImageViewListener?.onMove()
    }
}
