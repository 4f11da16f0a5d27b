/*
 * Usage counts from JSON, copied unchanged; available is not recomputed from limit and used.
 */
package com.lorsalix.app.data.customer.vouchers

import com.squareup.moshi.Json

data class CustomerVoucherUsageReadResponseDto(
    @Json(name = "Limit") val limit: Int,
    @Json(name = "Used") val used: Int,
    @Json(name = "Available") val available: Int
)
