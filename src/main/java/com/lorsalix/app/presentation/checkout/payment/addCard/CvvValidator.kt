/*
 * Accepts a CVV only when its length equals the cvvMaxLength of localCreditCardType, which callers
 * can replace once the card type is known; a null value never matches. It does no formatting as
 * text changes.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.text.Editable
import com.lorsalix.app.domain.checkout.LocalCreditCardType
import com.lorsalix.app.presentation.common.validators.EditTextValidator

class CvvValidator : EditTextValidator {

    override var isValid: Boolean = false
    var localCreditCardType: LocalCreditCardType = LocalCreditCardType(null)

    override fun validate(value: String?) {
        isValid = value?.length == localCreditCardType.cvvMaxLength()
    }

    override fun textDidChange(editable: Editable?) { }
}
