/*
 * Shows a zoomable resort map image with an overlay for the user's position, and can keep the map
 * centered on the user. Callers set mountain to load the map bitmap, then call updatePosition to
 * push the user's image position into a state flow, or reset to return to the start position. That
 * flow and a centering flag are combined and collected while the view's lifecycle is started. Each
 * emission zooms the image when centering is on and hands the image matrix to the overlay. Panning
 * turns centering off, and the button turns it back on.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.presentation.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ortiz.touchview.TouchImageView
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.math.ClVector2d
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    init {
        inflate(context, R.layout.layout_map, this)

        findViewById<TouchImageView>(R.id.image_map)?.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            maxZoom = 10f
            setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
                override fun onMove() {
                    // A manual pan stops auto-centering, so later position updates leave the
                    // user's chosen view in place.
                    centerUserEnabled = false
                }
            })
        }

        findViewById<FloatingActionButton>(R.id.fab_center_user)?.apply {
            setNavIcon(this, true)
            setOnClickListener {
                centerUserEnabled = true
            }
        }
    }

    /**
     * Resolved on first use and cached; if no lifecycle owner is found it is null, and every
     * launch through it is skipped.
     */
    private val lifecycleScope by lazy { findViewTreeLifecycleOwner()?.lifecycleScope }

    private var centerUserEnabled = true
        set(value) {
            // Pushes the flag to its flow, redraws the overlay at once with the latest position,
            // and swaps the button icon between filled (on) and outline (off).
            field = value

            lifecycleScope?.launch {
                centerUserEnabledStateFlow.emit(value)
            }

            updateOverlay(imagePositionStateFlow.value)

            findViewById<FloatingActionButton>(R.id.fab_center_user)?.apply {
                setNavIcon(this, value)
            }
        }

    private var stateJob: Job? = null

    private val imagePositionStateFlow = MutableStateFlow(ImagePosition())
    /**
     * Seeded from the flag's initial value; since StateFlow drops equal values, setting the same
     * flag twice adds no emission to drawStateFlow.
     */
    private val centerUserEnabledStateFlow = MutableStateFlow(centerUserEnabled)

    var mountain: Mountain = Mountain.Unknown
        set(value) {
            field = value

            // A mountain without a map loads nothing and leaves the current image as it is.
            if (value.map != null) setMapImage()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling the previous job keeps a reattached view from running two collectors.
        stateJob?.cancel()
        stateJob = initializeState()
    }

    fun updatePosition() {
        findViewById<FloatingActionButton>(R.id.fab_center_user)?.apply {
            isVisible = true
        }

        lifecycleScope?.launch {
            // The position is in map image pixels; the collector then redraws the overlay and
            // zooms to it while centering is on.
            val position = getUpdatedImagePosition()
            imagePositionStateFlow.emit(position)
        }
    }

    fun reset() {
        findViewById<FloatingActionButton>(R.id.fab_center_user)?.apply {
            isVisible = false
        }

        centerUserEnabled = true

        lifecycleScope?.launch {
            imagePositionStateFlow.emit(ImagePosition())
        }
    }

    private fun setMapImage() {
        // Returns without touching the image when no bitmap is found for the map id.
        val mapImage =
            SLResortList.getInstance()?.getResortMapByGuid(mountain.map?.id) ?: return
        findViewById<TouchImageView>(R.id.image_map)?.apply {

            setImageDrawable(BitmapDrawable(resources, mapImage))

            // A new drawable gets the current position's zoom here, because the flow only re-emits
            // on change.
            setZoom(this, imagePositionStateFlow.value)
        }
    }

    // Re-emits the latest position whenever centering on the user is toggled
    private val drawStateFlow =
        imagePositionStateFlow.combine(centerUserEnabledStateFlow) { position, _ -> position }

    private fun updateOverlay(imagePosition: ImagePosition) {
        val imageMatrix = findViewById<TouchImageView?>(R.id.image_map)?.apply {
            if (centerUserEnabledStateFlow.value) {
                setZoom(this, imagePosition)
            }
        }?.imageMatrix

        // The overlay moves for the start position, or for a user position only when
        // locationIsValid holds.
        if (imageMatrix != null && (imagePosition.isDefault() || locationIsValid)) {
            findViewById<MapOverlayView>(R.id.map_overlay)
                ?.updateOverlayMatrix(imageMatrix, imagePosition)
        }
    }

    /**
     * Collection suspends while the lifecycle is below STARTED; the result is null without a
     * lifecycle scope.
     */
    private fun initializeState() = lifecycleScope?.launchWhenStarted {
        launch {
            drawStateFlow.collect {
                updateOverlay(it)
            }
        }
    }

    private fun setZoom(view: TouchImageView, imagePosition: ImagePosition) {
        // The start position uses the map's own zoom and focus, falling back to 2, 0.5 and 1; a
        // user position becomes a fraction of the drawable size, e.g. x 500 on a 1000-pixel-wide
        // image gives focus 0.5 at zoom 2.
        if (imagePosition.isDefault()) {
            view.setZoom(
                mountain.map?.zoomScale ?: 2f,
                mountain.map?.xPosition ?: 0.5f,
                mountain.map?.yPosition ?: 1f
            )
        } else {
            view.setZoom(
                2f,
                imagePosition.x / view.drawable.intrinsicWidth,
                imagePosition.y / view.drawable.intrinsicHeight
            )
        }
    }

    private fun getUpdatedImagePosition(): ImagePosition {
        return SLDataMgr.getInstance().userLocal.userLocation.imagePos.toImagePosition()
    }

    private val locationIsValid: Boolean
        get() {
            // True only when the current resort matches this map, the location is valid, and the
            // user is flagged neither in nor out of the resort.
            val user = SLDataMgr.getInstance().userLocal
            val location = user.userLocation
            val resortGuid = SLResortList.getInstance().curResort?.guid ?: ""
            val mapGuid = mountain.map?.id
            return resortGuid == mapGuid
                    && location.valid
                    && !user.isStatusInResort
                    && !user.isStatusOutOfResort
        }

    private fun ClVector2d.toImagePosition(): ImagePosition {
        return ImagePosition(x, y)
    }

    private fun setNavIcon(fab: FloatingActionButton, isEnabled: Boolean) {
        val navIcon = if (isEnabled) {
            R.drawable.ic_navigation
        } else {
            R.drawable.ic_navigation_outline
        }
        val navIconDrawable = ContextCompat.getDrawable(fab.context, navIcon)
        fab.setImageDrawable(navIconDrawable)
    }
}
