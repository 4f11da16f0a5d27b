/*
 * Request for a skier-days read, holding an optional season id that defaults to null.
 */
package com.lorsalix.app.domain.customer.stats.skierDays

data class CustomerStatsSkierDaysReadRequestModel(val seasonId: String? = null)
