/*
 * Holds the household list, check-in and season models together as one value.
 */
package com.lorsalix.app.presentation.qrCodes

import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel

/**
 * Only season is a var, so it can be reassigned after creation; household and check-in stay fixed.
 */
data class QrCodesChildLessonsResourceStates(val household: List<CustomerHouseholdReadResponseModel>,
                                             val checkIn: CustomerCheckInReadResponseModel,
                                             var season: SeasonReadResponseModel)
