/*
 * Pairs a sharing on/off flag with text instructions for sharing.
 */
package com.lorsalix.app.domain.customer.vouchers

data class CustomerVoucherSharingReadResponseModel(
    val enabled: Boolean,
    val instructions: String
)
