/*
 * Holds the open-trail count against the possible total and derives a rounded percentage.
 */
package com.lorsalix.app.domain.mountainConditions

import kotlin.math.roundToInt

data class MountainConditionTrailsOpenReadResponseModel(
    val total: Int,
    val totalPossible: Int
) {
    /**
     * Zero totalPossible gives 0 without dividing; for example, 7 of 9 is 77.78, which rounds to
     * 78.
     */
    val percentOpen = if (totalPossible == 0) 0 else ((total.toDouble() / totalPossible) * 100).roundToInt()
}
