package com.lorsalix.app.presentation.common.validators

import android.text.Editable

/**
 * A field that may stay empty: any text is valid.
 */
class OptionalFieldValidator : EditTextValidator {

    override var isValid: Boolean = true

    override fun validate(value: String?) {
        isValid = true
    }

    override fun textDidChange(editable: Editable?) { }
}
