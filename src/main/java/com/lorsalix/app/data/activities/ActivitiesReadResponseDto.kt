/*
 * Moshi model that reads the activity list from the JSON "Content" field.
 */
package com.lorsalix.app.data.activities

import com.squareup.moshi.Json

data class ActivitiesReadResponseDto(@Json(name = "Content") val activities: List<ActivityReadResponseDto>)
