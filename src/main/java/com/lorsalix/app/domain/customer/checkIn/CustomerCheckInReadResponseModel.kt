package com.lorsalix.app.domain.customer.checkIn

/**
 * Payload of a check-in read, delivered wrapped in Resource by the repository.
 */
data class CustomerCheckInReadResponseModel(
    /* True if the pre-arrival is completed. */
    val isPreArrivalComplete: Boolean,
    /* The list of household members. */
    val household: List<CustomerCheckInHouseholdReadResponseModel>,
)
