/*
 * Defines the two message kinds. Each has a priority that orders the banner's texts and theme
 * attributes that are resolved into background and text colors. Error outranks Info.
 */
package com.lorsalix.app.presentation.common.views.toolbarMessage

import androidx.annotation.AttrRes
import com.lorsalix.app.presentation.R

sealed class ToolbarMessageType(
    val priority: Int,
    @AttrRes internal val backgroundColorRes: Int,
    @AttrRes internal val textColorRes: Int
) {
    object Info : ToolbarMessageType(0, R.attr.colorToolbarMessageBackgroundInfo, R.attr.colorOnPrimarySurface)
    object Error : ToolbarMessageType(Int.MAX_VALUE, R.attr.colorPrimary, R.attr.colorOnSecondarySurface)
}
