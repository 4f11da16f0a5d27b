/*
 * Moshi reads one dated inventory entry; its LocalDateTime field needs an adapter registered on
 * Moshi, which has none built in.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json
import java.time.LocalDateTime

data class CustomerOrderLineProductInventoryReadResponseDto (
    @Json(name = "Date") val date: LocalDateTime,
    @Json(name = "Description") val description: String,
    @Json(name = "Location") val location: String
)
