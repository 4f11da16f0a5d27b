/*
 * Moshi-bound voucher group from JSON; it has no id field, so the mapper numbers groups by list
 * position.
 */
package com.lorsalix.app.data.customer.vouchers

import com.squareup.moshi.Json

data class CustomerVoucherGroupReadResponseDto(
    @Json(name = "Title") val title: String,
    @Json(name = "DisplayOrder") val displayOrder: Int,
    @Json(name = "IconKey") val iconKey: String,
    @Json(name = "Vouchers") val vouchers: List<CustomerVoucherReadResponseDto>
)
