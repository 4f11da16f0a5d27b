/*
 * Holds a delivery method and location read from JSON by Moshi, each paired with a numeric code.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

data class CustomerOrderLineDeliveryReadResponseDto(
    @Json(name = "Method") val method: String?,
    @Json(name = "MethodCode") val methodCode: Int,
    @Json(name = "Location") val location: String?,
    @Json(name = "LocationCode") val locationCode: Int
)
