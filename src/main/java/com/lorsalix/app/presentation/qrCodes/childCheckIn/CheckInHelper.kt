/*
 * Turns two check-in step flags into a bar fraction: each unfinished step takes a third off 1, so
 * both done gives 1, one gives 2/3, none gives 1/3.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn

class CheckInHelper {

    companion object {
        fun getProgress(
            completedChildWaiver: Boolean,
            completedRegistration: Boolean
        ): Float =
            listOf(
                completedChildWaiver,
                completedRegistration
            )
                .filterNot { it }.size
                .let { (3 - it) / 3f }
    }
}
