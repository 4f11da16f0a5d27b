/*
 * Holds the optional date sent as the dateToCheck query parameter.
 */
package com.lorsalix.app.data.customer.stats

import retrofit2.http.Query
import java.time.LocalDate

data class CustomerStatsReadRequestDto(
    @Query("dateToCheck") val date: LocalDate?
)
