/*
 * Validates and formats a card-number field. validate strips spaces and accepts a number only when
 * its detected card type is known and its length equals that type's maximum. textDidChange
 * rewrites the Editable in place: it removes spaces, trims the text to the type's maximum length,
 * then reinserts spaces in the type's grouping. The isEditing flag returns early in case the edits
 * made here trigger textDidChange again.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.text.Editable
import com.lorsalix.app.domain.checkout.LocalCreditCardType
import com.lorsalix.app.domain.common.models.CreditCardType
import com.lorsalix.app.presentation.common.validators.EditTextValidator

class CreditCardFormatterValidator : EditTextValidator {

    companion object {
        private const val spaceChar = ' '
    }

    override var isValid: Boolean = false
    private var isEditing = false

    override fun validate(value: String?) {
        if (value.isNullOrBlank()) {
            isValid = false
            return
        }
        val number = value.replace(" ", "")
        val creditCardType = LocalCreditCardType(number)
        // For example, 16 digits pass only when the detected type's maximum is 16; a 15-digit
        // prefix of the same number fails.
        isValid = creditCardType.getType() != CreditCardType.Unknown && number.length == creditCardType.numberMaxLength()
    }

    override fun textDidChange(editable: Editable?) {
        if (isEditing) return

        isEditing = true
        editable?.let {
            val cardType = LocalCreditCardType(it.toString())
            format(it, cardType) // Add spaces at appropriate locations
        }
        isEditing = false
    }

    private fun format(ccNumber: Editable, cardType: LocalCreditCardType) {
        // Remove spaces
        var i = 0
        while (i < ccNumber.length) {
            if (spaceChar == ccNumber[i]) {
                ccNumber.delete(i, i + 1)
            } else {
                i++
            }
        }

        var CCLenAllowed = ccNumber.length

        // Trim down to size if we're bigger.
        val CCMaxLength = cardType.numberMaxLength()
        // A maximum of zero or below applies no limit; otherwise characters from index CCMaxLength
        // onward are dropped, so 17 digits with a maximum of 16 keep the first 16.
        if (CCMaxLength > 0 && CCLenAllowed > CCMaxLength - 1) {
            ccNumber.replace(CCMaxLength, CCLenAllowed, "")
            CCLenAllowed = CCMaxLength
        }
        var formatted = ""
        for (index in 0 until CCLenAllowed) {
            // Amex is grouped 4-6-5 by spaces before indexes 4 and 10; index 15 is never reached
            // at 15 digits. Other types get a space before every fourth digit, so 4111111111111111
            // becomes 4111 1111 1111 1111.
            val amexSeparate = cardType.getType() == CreditCardType.Amex && (index == 4 || index == 10 || index == 15)
            val separate = cardType.getType() != CreditCardType.Amex && index > 0 && index % 4 == 0
            if (amexSeparate || separate) {
                formatted += " "
            }
            formatted += ccNumber[index]
        }
        // The first CCLenAllowed characters are the whole space-free text, so this swaps the
        // entire field for the grouped version.
        ccNumber.replace(0, CCLenAllowed, formatted)
    }
}
