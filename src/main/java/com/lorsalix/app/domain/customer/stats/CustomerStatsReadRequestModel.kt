/*
 * Optional date sent with a stats read; null by default.
 */
package com.lorsalix.app.domain.customer.stats

import java.time.LocalDate

data class CustomerStatsReadRequestModel(
    val date: LocalDate? = null
)
