package com.lorsalix.app.presentation.common.validators

import android.text.Editable

/**
 * Checks the text of a field; isValid holds the result of the last validate call.
 */
interface EditTextValidator {
    var isValid: Boolean

    fun validate(value: String?)

    /**
     * Called on every edit, so a validator can format the text as it is typed.
     */
    fun textDidChange(editable: Editable?)
}
