/*
 * Writes a bitmap into the device's shared image collection as a PNG. It picks a route by API
 * level, and both routes end by inserting a MediaStore row. On Q and later, the row is inserted
 * first and marked pending, then filled through the resolver's output stream, then unmarked.
 * Earlier versions write a timestamp-named file under the app's external files directory and
 * register its absolute path. Both routes share the base column values and the compress-and-close
 * step.
 */
package com.lorsalix.app.presentation.common.helpers

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.lorsalix.app.presentation.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import timber.log.Timber

class GalleryHelper {

    /**
     * Returns the chosen route's result, which is true only when its insert returned a URI. Any
     * exception, including a failed non-null assertion below, is logged and turned into false.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
        return try {
            val isSaved = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                saveImageSdk29AndUp(bitmap, context)
            } else {
                saveImageSdkPriorTo29(bitmap, context)
            }
            Timber.tag("#$TAG").i("Image saved to gallery")
            isSaved
        } catch (e: Throwable) {
            Timber.tag("#$TAG").e("${e.localizedMessage}")
            false
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.Q)
    private fun saveImageSdk29AndUp(bitmap: Bitmap, context: Context): Boolean {
        val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = getDefaultContentValues().apply {
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/${context.getString(R.string.name_gallery_directory)}"
            )
            // The pending flag keeps the row hidden from other apps until the bytes are written
            // and the update below clears the flag.
            put(MediaStore.MediaColumns.IS_PENDING, true)
        }

        // A null insert result skips the write entirely and makes this method return false.
        return context.contentResolver.insert(imageCollection, contentValues)?.also { uri ->
            val output = context.contentResolver.openOutputStream(uri)!!

            saveImageToStream(bitmap, output)
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
            context.contentResolver.update(uri, contentValues, null, null)
        } != null
    }

    private fun saveImageSdkPriorTo29(bitmap: Bitmap, context: Context): Boolean {
        val path =
            "${context.getExternalFilesDir(null)!!.absolutePath}${File.separator}${context.getString(R.string.name_gallery_directory)}"
        val dir = File(path)
        if (!dir.exists())
            dir.mkdirs()

        // Millisecond timestamps keep names apart across calls, e.g. 1700000000123.png. The file
        // is only created when no earlier save used the same millisecond; otherwise the stream
        // overwrites it.
        val fileName = "${System.currentTimeMillis()}.png"
        val file = File(dir, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }

        saveImageToStream(bitmap, FileOutputStream(file))

        val values = getDefaultContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) != null
    }

    private fun getDefaultContentValues() = ContentValues().apply {
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is stored in seconds while DATE_TAKEN below is in milliseconds, so
        // 1700000000123 ms becomes 1700000000 here.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }

    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream) {
        // PNG is lossless, so the quality value of 100 does not change the output. Closing here
        // means callers must not reuse the stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
    }

    companion object {
        const val TAG = "gallery"
    }
}
