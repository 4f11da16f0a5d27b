/*
 * A sealed hierarchy models the product on a customer order line, with shared fields declared
 * abstract on the base and two data-class variants implementing them. Rental adds a required
 * rentalDetails; Other has only the shared fields. A when over this type can be exhaustive without
 * an else branch.
 */
package com.lorsalix.app.domain.customer.orders

sealed class CustomerOrderLineProductReadResponseModel {
    abstract val headerCode: String
    /**
     * The type value is not checked against the subclass, so either variant can carry any
     * ProductType.
     */
    abstract val type: ProductType
    abstract val description: String
    abstract val status: String
    abstract val discountAmount: Float
    abstract val netAmount: Float
    abstract val displayAmount: Float
    abstract val waiver: Int?
    abstract val inventory: CustomerOrderLineProductInventoryReadResponseModel?
    abstract val media: CustomerOrderLineProductMediaReadResponseModel?

    data class Rental(
        override val headerCode: String,
        override val type: ProductType,
        override val description: String,
        override val status: String,
        override val discountAmount: Float,
        override val netAmount: Float,
        override val displayAmount: Float,
        override val waiver: Int?,
        override val inventory: CustomerOrderLineProductInventoryReadResponseModel?,
        override val media: CustomerOrderLineProductMediaReadResponseModel?,
        val rentalDetails: CustomerOrderLineProductRentalDetailsReadResponseModel): CustomerOrderLineProductReadResponseModel()

    /**
     * Data-class equality compares all ten fields, and an Other is never equal to a Rental even
     * when their shared fields match.
     */
    data class Other(
        override val headerCode: String,
        override val type: ProductType,
        override val description: String,
        override val status: String,
        override val discountAmount: Float,
        override val netAmount: Float,
        override val displayAmount: Float,
        override val waiver: Int?,
        override val inventory: CustomerOrderLineProductInventoryReadResponseModel?,
        override val media: CustomerOrderLineProductMediaReadResponseModel?): CustomerOrderLineProductReadResponseModel()
}
