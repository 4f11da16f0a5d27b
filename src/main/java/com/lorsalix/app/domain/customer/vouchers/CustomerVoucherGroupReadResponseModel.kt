/*
 * Groups customer vouchers under a title, display order and icon key.
 */
package com.lorsalix.app.domain.customer.vouchers

data class CustomerVoucherGroupReadResponseModel(
    val id: Int,
    val title: String,
    val displayOrder: Int,
    val iconKey: String,
    val vouchers: List<CustomerVoucherReadResponseModel>
)
