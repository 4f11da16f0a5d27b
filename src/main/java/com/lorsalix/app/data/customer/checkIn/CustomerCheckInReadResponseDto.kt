/*
 * Moshi maps the check-in read JSON, keeping the server's capitalised field names.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json

data class CustomerCheckInReadResponseDto (

    @Json(name = "IsPreArrivalComplete")
    val isPreArrivalComplete:Boolean,

    @Json(name = "Household")
    val household:List<CustomerCheckInHouseholdReadResponseDto>
)
