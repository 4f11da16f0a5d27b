/*
 * Bundles a mountain's full conditions report, and on construction derives percentLiftsOpen from
 * the snow report's open-lift count.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.models.ImageModel
import java.time.ZonedDateTime
import kotlin.math.roundToInt

data class MountainConditionReadResponseModel(
    val mountain: Mountain,
    val image: ImageModel,
    val cams: List<CamReadResponseModel>,
    val updatedAt: ZonedDateTime,
    val snowReport: MountainConditionSnowfallReadResponseModel,
    val weather: MountainConditionWeatherReadResponseModel,
    val areas: List<MountainConditionAreaReadResponseModel>,
    val displayCurrentConditions: String,
    val trailsOpen: MountainConditionTrailsOpenReadResponseModel,
    val acresOpen: MountainConditionAcresOpenReadResponseModel
) {
    val percentLiftsOpen: Int

    init {
        // Counts lifts across all areas, e.g. areas with 3 and 5 lifts give 8.
        val total = areas.map { it.lifts.size }.sum()
        // With no lifts listed this yields 0 and avoids dividing by zero; otherwise 6 open of 8
        // gives 75.
        percentLiftsOpen = if (total == 0) {
            0
        }else {
            ((snowReport.openLifts.toDouble() / total) * 100).roundToInt()
        }
    }
}
