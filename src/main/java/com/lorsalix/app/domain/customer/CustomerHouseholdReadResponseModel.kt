/*
 * Describes one household member, with status flags and a list of access entries.
 */
package com.lorsalix.app.domain.customer

import java.time.LocalDate

data class CustomerHouseholdReadResponseModel(
    val ipCode: Int,
    val name: CustomerName,
    val dateOfBirth: LocalDate,
    val age: Int,
    val hasAspenCard: Boolean,
    val totalDaysRemaining: String,
    val isEligibleToReload: Boolean,
    val hasDirectToLift: Boolean,
    val hasPhoto: Boolean,
    val accessDetails: List<CustomerHouseholdAccessDetailsReadResponseModel>
)
