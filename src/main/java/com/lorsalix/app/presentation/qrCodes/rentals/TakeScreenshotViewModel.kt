/*
 * Routes a save-to-photos click. On Android 10 (Q) and later, the handler runs at once. On earlier
 * versions it is stored and a signal is sent on requestPermissionSignalFlow, and
 * onPermissionsGranted runs it later.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.presentation.common.extensions.emit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TakeScreenshotViewModel : ViewModel() {

    private val _requestPermissionSignalFlow = MutableSharedFlow<Unit>()
    val requestPermissionSignalFlow: SharedFlow<Unit> = _requestPermissionSignalFlow.asSharedFlow()

    private var takeScreenshotHandler: TakeScreenshotHandler? = null

    fun onPermissionsGranted() {
        // The handler is cleared before it runs, so a repeated grant cannot run it twice. With
        // nothing stored, this does nothing.
        val handler = takeScreenshotHandler
        takeScreenshotHandler = null
        handler?.takeScreenShot()
    }

    fun onSaveToPhotosClick(handler: TakeScreenshotHandler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handler.takeScreenShot()
        } else {
            takeScreenshotHandler = handler
            _requestPermissionSignalFlow.emit(viewModelScope, Unit)
        }
    }
}
