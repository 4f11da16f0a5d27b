/*
 * Describes one customer voucher, nesting its type, status, usage and sharing details as separate
 * immutable value objects.
 */
package com.lorsalix.app.domain.customer.vouchers

import java.net.URI
import java.time.LocalDate

/**
 * Being a data class, equals and hashCode compare every property, including the nested models.
 */
data class CustomerVoucherReadResponseModel(
    val id: String,
    val type: CustomerVoucherTypeReadResponseModel,
    val status: CustomerVoucherStatusReadResponseModel,
    val description: String,
    val effectiveDate: LocalDate,
    val expirationDate: LocalDate,
    val comment: String,
    val usage: CustomerVoucherUsageReadResponseModel,
    val paymentValue: Float,
    val currentValue: Float,
    val sharing: CustomerVoucherSharingReadResponseModel,
    val redemptionUrl: URI
)
