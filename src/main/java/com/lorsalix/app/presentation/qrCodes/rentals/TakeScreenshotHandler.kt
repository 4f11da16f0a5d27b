/*
 * Callback that TakeScreenshotViewModel runs at once or after onPermissionsGranted.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

interface TakeScreenshotHandler {
    fun takeScreenShot()
}
