package com.lorsalix.app.presentation.common.validators

import android.text.Editable

/**
 * A field that must hold some text other than blanks.
 */
class RequiredFieldValidator : EditTextValidator {

    override var isValid: Boolean = false

    override fun validate(value: String?) {
        isValid = !value.isNullOrBlank()
    }

    override fun textDidChange(editable: Editable?) { }
}
