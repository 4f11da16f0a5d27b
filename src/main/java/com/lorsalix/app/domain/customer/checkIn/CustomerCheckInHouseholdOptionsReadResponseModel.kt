/*
 * Holds two independent flags for one household check-in option: whether it is acquired and
 * whether it is required.
 */
package com.lorsalix.app.domain.customer.checkIn

data class CustomerCheckInHouseholdOptionsReadResponseModel(
    val isAcquired: Boolean,
    val isRequired: Boolean,
)
