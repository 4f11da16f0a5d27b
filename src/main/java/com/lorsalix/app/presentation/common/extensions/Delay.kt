/*
 * Runs a block once on the main thread after a delay. Calling cancel before then stops it.
 */
package com.lorsalix.app.presentation.common.extensions

import android.os.Handler
import android.os.Looper

class Delay(millis: Long, block: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.postDelayed(
            {
                block()
                // Clears anything still queued on this instance's own handler.
                cancel()
            },
            millis
        )
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
