/*
 * Holds the rental details of one order line, with its prompt answers kept as Location or Other
 * entries.
 */
package com.lorsalix.app.domain.customer.orders

data class CustomerOrderLineProductRentalDetailsReadResponseModel(
    val voucherID: Long,
    val voucherTemplateCategoryCode: Long,
    val rentalFormNumber: Long,
    val bundledWithS3: Boolean,
    val prompts: List<CustomerOrderLineProductRentalDetailPromptsReadResponseModel>,
    val isEditable: Boolean,
    val isComplete: Boolean
)
