/*
 * Holds season read filters; every field has a default, with seasonType set to All.
 */
package com.lorsalix.app.domain.seasons

import java.time.LocalDate

data class SeasonReadRequestModel(
    val fetchAll: Boolean = false,
    val date: LocalDate? = null,
    val seasonType: Season = Season.All,
    val seasonId: String? = null
)
