/*
 * Turns a product type string into one of the known singletons, or into Other holding the raw
 * text.
 */
package com.lorsalix.app.domain.customer.orders

sealed class ProductType(open val value: String) {
    object Lift : ProductType("lift")
    object Lesson : ProductType("lesson")
    object Rental : ProductType("rental")
    object Activity : ProductType("activity")
    data class Other(override val value: String) : ProductType(value)

    companion object {
        /**
         * Only object subclasses have an objectInstance, so Other is skipped. Matching ignores
         * case: "LIFT" gives Lift, "ski" gives Other("ski").
         */
        fun fromValue(value: String): ProductType = ProductType::class.sealedSubclasses
                .mapNotNull { subclass ->
                    subclass.objectInstance
                }
                .find { it.value.equals(value, true) }
                ?: Other(value)
    }
}
