/*
 * Holds a customer profile returned by CustomerRepository.readCustomer, combining name and login
 * details, loyalty status, pass and card flags, and lists of access details and household members.
 */
package com.lorsalix.app.domain.customer

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * loyaltyTier is the only nullable field, and totalDaysRemaining is kept as a String rather than a
 * number.
 */
data class CustomerReadResponseModel(
    val ipCode: Int,
    val lastUpdated: ZonedDateTime,
    val name: CustomerName,
    val email: String,
    val authenticationId: String,
    val loyaltyTier: Int?,
    val loyaltyEligibility: LoyaltyEligibility,
    val reauthenticateUser: Boolean,
    val lastLoggedIn: ZonedDateTime,
    val hasPassholderBenefits: Boolean,
    val dateOfBirth: LocalDate,
    val age: Int,
    val hasAspenCard: Boolean,
    val totalDaysRemaining: String,
    val isEligibleToReload: Boolean,
    val hasDirectToLift: Boolean,
    val hasPhoto: Boolean,
    val accessDetails: List<CustomerHouseholdAccessDetailsReadResponseModel>,
    val household: List<CustomerHouseholdReadResponseModel>
)
