/*
 * Saves a bitmap to the gallery through a fresh GalleryHelper on each call.
 */
package com.lorsalix.app.presentation.common.extensions

import android.content.Context
import android.graphics.Bitmap
import com.lorsalix.app.presentation.common.helpers.GalleryHelper

fun Bitmap.saveToGallery(context: Context) = GalleryHelper().saveBitmap(context, this)
