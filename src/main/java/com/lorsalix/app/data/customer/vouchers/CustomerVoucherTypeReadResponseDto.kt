/*
 * Nested voucher type JSON object, copied field for field into its model.
 */
package com.lorsalix.app.data.customer.vouchers

import com.squareup.moshi.Json

data class CustomerVoucherTypeReadResponseDto(
    @Json(name = "VoucherTypeCode") val code: Int,
    @Json(name = "VoucherTypeDescription") val description: String
)
