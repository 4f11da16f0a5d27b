/*
 * Holds the fields of one payment entry. creditCardType is built from number once, so copy with a
 * new number keeps the old type.
 */
package com.lorsalix.app.domain.checkout

data class LocalMethodOfPayment(
    val isInAppCard: Boolean,
    val expiration: String? = null,
    val cvv: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val zipCode: String? = null,
    val number: String? = null,
    val creditCardType : LocalCreditCardType = LocalCreditCardType(number)
)
