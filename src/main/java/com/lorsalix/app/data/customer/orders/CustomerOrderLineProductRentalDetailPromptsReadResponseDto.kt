/*
 * Holds one rental-detail prompt from JSON: an optional type, a numeric code and the given
 * response.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

data class CustomerOrderLineProductRentalDetailPromptsReadResponseDto (
    @Json(name = "PromptType") val promptType: String?,
    @Json(name = "Code") val code: Int,
    @Json(name = "Response") val response: String
)
