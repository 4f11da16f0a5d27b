/*
 * Classifies a card number by its leading digits and derives input length limits from that type.
 * Each length method calls getType, so the type is recomputed from the stored number on every
 * call. Amex gets its own limits, and every other type, Unknown included, shares the defaults.
 */
package com.lorsalix.app.domain.checkout

import com.lorsalix.app.domain.common.models.CreditCardType

class LocalCreditCardType(private val cardNumber: String? = null) {

    fun getType() = getType(cardNumber)

    /**
     * Branches are checked in order and only the first match counts: "3712…" is Amex, "4111…" is
     * Visa, and "30…" falls through to Unknown.
     */
    private fun getType(cardNumber: String?): CreditCardType =
        when {
            cardNumber == null ->
                CreditCardType.Unknown
            cardNumber.startsWith(AMEX_PREFIX) ||
                cardNumber.startsWith(AMEX_PREFIX2) ->
                CreditCardType.Amex
            cardNumber.startsWith(MASTER_CARD_PREFIX) ||
                cardNumber.startsWith(MASTER_CARD_PREFIX2) ->
                CreditCardType.MasterCard
            cardNumber.startsWith(VISA_PREFIX) ->
                CreditCardType.Visa
            cardNumber.startsWith(DISCOVER_PREFIX) ->
                CreditCardType.Discover
            else ->
                CreditCardType.Unknown
        }

    fun numberMaxLength() =
        if (getType() == CreditCardType.Amex)
            AMEX_MAX_LENGTH
        else
            DEFAULT_MAX_LENGTH

    /**
     * The limits include separators: 17 is 15 digits plus 2 extra characters, and 19 is 16 digits
     * plus 3.
     */
    fun numberMaxLengthWithSpaces() =
        if (getType() == CreditCardType.Amex)
            AMEX_MAX_LENGTH_SPACES
        else
            DEFAULT_MAX_LENGTH_SPACES

    fun cvvMaxLength() =
        if (getType() == CreditCardType.Amex)
            AMEX_CVV_MAX_LENGTH
        else
            DEFAULT_CVV_MAX_LENGTH

    companion object {
        private const val AMEX_PREFIX = "37"
        private const val AMEX_PREFIX2 = "34"

        private const val MASTER_CARD_PREFIX = "5"
        private const val MASTER_CARD_PREFIX2 = "2"

        private const val VISA_PREFIX = "4"

        private const val DISCOVER_PREFIX = "6"

        private const val AMEX_MAX_LENGTH = 15
        private const val DEFAULT_MAX_LENGTH = 16
        private const val AMEX_MAX_LENGTH_SPACES = 17
        private const val DEFAULT_MAX_LENGTH_SPACES = 19
        private const val AMEX_CVV_MAX_LENGTH = 4
        private const val DEFAULT_CVV_MAX_LENGTH = 3
    }
}
