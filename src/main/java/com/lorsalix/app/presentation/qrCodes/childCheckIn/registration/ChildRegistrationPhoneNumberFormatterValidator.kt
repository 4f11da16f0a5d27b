/*
 * Checks and formats phone number input: validate counts the non-dash characters, and
 * textDidChange rewrites the Editable in place as XXX-XXX-XXXX.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.text.Editable
import com.lorsalix.app.presentation.common.validators.EditTextValidator

class ChildRegistrationPhoneNumberFormatterValidator : EditTextValidator {
    companion object {
        private const val dashChar = '-'
    }

    /**
     * Guards against re-entry: if format's edits lead to another textDidChange call, that nested
     * call does nothing.
     */
    private var isEditing: Boolean = false

    override var isValid: Boolean = false

    override fun validate(value: String?) {
        // For example, 555-123-4567 leaves 10 characters after dashes are removed, so it is valid;
        // any character except a dash counts.
        isValid = !value.isNullOrBlank() && value.replace(dashChar.toString(), "").length >= 10
    }

    override fun textDidChange(editable: Editable?) {
        if (!isEditing) {
            isEditing = true

            if (editable != null ) {
                format(editable)
            }

            isEditing = false
        }
    }

    // Strips all dashes, then re-inserts them as XXX-XXX-XXXX once exactly 10 characters are entered
    private fun format(number: Editable) {
        var i = 0
        // The index advances only when nothing is deleted, because a deletion shifts the next
        // character into position i.
        while (i < number.length) {
            if (dashChar == number[i]) {
                number.delete(i, i + 1)
            } else {
                i++
            }
        }
        var formatted = ""
        for (idx in 0 until number.length) {
            // For example, 5551234567 becomes 555-123-4567, while 9 or 11 characters get no
            // dashes.
            if (number.length == 10) {
                if (idx == 3 || idx == 6) {
                    formatted = "$formatted$dashChar"
                }
            }
            formatted = "$formatted${number[idx]}"
        }
        number.replace(0, number.length, formatted)
    }
}
