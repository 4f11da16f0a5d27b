/*
 * Maps a domain season response to SeasonUiModel, copying its fields and building display strings.
 */
package com.lorsalix.app.presentation.seasons

import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.presentation.common.extensions.appendYear

/**
 * description is the type's string form, then a space, then the same appendYear text used for
 * yearRange.
 */
fun SeasonReadResponseModel.toUiModel() = SeasonUiModel(
    id = this.id,
    type = this.type,
    yearRange = this.startDate.appendYear(this.endDate),
    description = "${this.type} ${this.startDate.appendYear(this.endDate)}",
    startDate = this.startDate,
    endDate = this.endDate
)
