/*
 * Moshi maps one household member from the customer response, with identity fields, card, reload
 * and photo flags, and a list of access details.
 */
package com.lorsalix.app.data.customer

import com.squareup.moshi.Json

data class CustomerHouseholdReadResponseDto(
    @Json(name = "IpCode")
    val ipCode: Int,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Name")
    val name: String,
    @Json(name = "DateOfBirth")
    val dateOfBirth: String,
    @Json(name = "HasAspenCard")
    val hasAspenCard: Boolean,
    @Json(name = "TotalDaysRemaining")
    val totalDaysRemaining: String,
    @Json(name = "IsEligibleToReload")
    val isEligibleToReload: Boolean,
    @Json(name = "DirectToLift")
    val hasDirectToLift: Boolean,
    @Json(name = "HasPhoto")
    val hasPhoto: Boolean,
    @Json(name = "AccessDetails")
    val accessDetails: List<CustomerHouseholdAccessDetailsReadResponseDto>
)
