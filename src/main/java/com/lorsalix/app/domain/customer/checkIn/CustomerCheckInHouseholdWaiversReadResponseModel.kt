/*
 * Holds a household's waiver status as two integer lists, signed and missing.
 */
package com.lorsalix.app.domain.customer.checkIn

data class CustomerCheckInHouseholdWaiversReadResponseModel(
    val signed: List<Int>,
    val missing: List<Int>,
)
