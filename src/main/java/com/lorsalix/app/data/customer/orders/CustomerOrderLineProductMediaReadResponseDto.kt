/*
 * Print state of an order line's media as read from JSON, keeping issue and print dates as raw
 * nullable strings beside two print flags.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

data class CustomerOrderLineProductMediaReadResponseDto(
    @Json(name = "IssueDate") val issueDate: String?,
    @Json(name = "PrintDate") val printDate: String?,
    @Json(name = "IsEligibleToPrint") val isEligibleToPrint: Boolean,
    @Json(name = "RequiresImageToPrint") val requiresImageToPrint: Boolean,
    @Json(name = "MediaType") val type: String
)
