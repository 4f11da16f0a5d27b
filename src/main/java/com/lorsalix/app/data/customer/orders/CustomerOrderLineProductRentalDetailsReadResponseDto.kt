/*
 * Holds the rental details Moshi parses from JSON for one product on a customer order line,
 * including a nested list of prompt DTOs.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

data class CustomerOrderLineProductRentalDetailsReadResponseDto(
    @Json(name = "VoucherId") val voucherId: Long,
    @Json(name = "VoucherTemplateCategoryCode") val voucherTemplateCategoryCode: Long,
    @Json(name = "RentalFormNumber") val rentalFormNumber: Long,
    @Json(name = "BundledWithS3") val bundledWithS3: Boolean,
    @Json(name = "Prompts") val prompts: List<CustomerOrderLineProductRentalDetailPromptsReadResponseDto>,
    @Json(name = "IsEditable") val isEditable: Boolean,
    @Json(name = "IsComplete") val isComplete: Boolean
)
