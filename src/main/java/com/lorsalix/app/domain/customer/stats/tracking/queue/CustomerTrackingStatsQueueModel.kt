/*
 * One queued stats entry, keyed by mountain, season and date; verticalFeet and bowlLaps are var
 * fields that can change after creation.
 */
package com.lorsalix.app.domain.customer.stats.tracking.queue

import com.lorsalix.app.domain.common.enums.Mountain
import java.time.LocalDate
import java.util.Objects

data class CustomerTrackingStatsQueueModel(
    val mountain: Mountain,
    val seasonId: String = "",
    var verticalFeet: Float = 0f,
    var bowlLaps: Int = 0,
    val date: LocalDate = LocalDate.now()
) {
    /**
     * Equality ignores verticalFeet and bowlLaps, so two entries with the same mountain, season
     * and date are equal even when their totals differ, and a hash set keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CustomerTrackingStatsQueueModel) {
            mountain == other.mountain && seasonId == other.seasonId && date == other.date
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(mountain, seasonId, date)
    }
}
