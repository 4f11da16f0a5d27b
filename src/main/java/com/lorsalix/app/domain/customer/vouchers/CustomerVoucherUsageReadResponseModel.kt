/*
 * Holds three integer counts: a usage limit, uses so far, and availability.
 */
package com.lorsalix.app.domain.customer.vouchers

data class CustomerVoucherUsageReadResponseModel(
    val limit: Int,
    val used: Int,
    val available: Int
)
