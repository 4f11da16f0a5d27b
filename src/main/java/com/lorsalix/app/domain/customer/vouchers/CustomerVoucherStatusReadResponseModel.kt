/*
 * Carries a voucher status as a numeric code plus readable description.
 */
package com.lorsalix.app.domain.customer.vouchers

data class CustomerVoucherStatusReadResponseModel(
    val code: Int,
    val description: String
)
