/*
 * Validates and formats a month/year expiration field. validate parses MM/yyyy text with the day
 * set to 1. It accepts the date only if it falls after the last day of the previous month, so the
 * current month still passes. textDidChange strips slashes, caps the length and puts a slash
 * before the third character, with isEditing blocking re-entry.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.text.Editable
import com.lorsalix.app.presentation.common.validators.EditTextValidator
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField

class ExpirationFormatterValidator : EditTextValidator {

    companion object {
        private const val slashChar = '/'
    }

    override var isValid: Boolean = false
    private var isEditing = false

    override fun validate(value: String?) {
        if (value.isNullOrBlank()) {
            isValid = false
            return
        }

        try {
            // Last day of the previous month; the card is valid through its expiration month
            val now = YearMonth.now().minusMonths(1).atEndOfMonth()

            val formatter = DateTimeFormatterBuilder()
                .appendPattern("MM/yyyy")
                .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                .toFormatter()

            val date = LocalDate.parse(value, formatter)
            // In month M, now is the last day of M-1. Input M parses to the first day of M, which
            // is after it, so it is valid; input M-1 parses to the first day of M-1 and is
            // invalid.
            isValid = date.isAfter(now)
        } catch (exception: DateTimeParseException) {
            isValid =  false
        }
    }

    override fun textDidChange(editable: Editable?) {
        if (isEditing) return

        isEditing = true
        editable?.let { format(it) }
        isEditing = false
    }

    private fun format(expiration: Editable) {
        // Remove slashes
        var i = 0
        while (i < expiration.length) {
            if (slashChar == expiration[i]) {
                expiration.delete(i, i + 1)
            } else {
                i++
            }
        }

        var allowedLength = expiration.length
        val maxLength = 5

        if (allowedLength > maxLength) {
            expiration.replace(maxLength + 1, allowedLength, "")
            allowedLength = expiration.length
        }

        var formatted = ""
        // For example, 1225 becomes 12/25 and 122025 becomes 12/2025; one or two characters get no
        // slash.
        for (index in 0 until allowedLength) {
            if (index == 2) {
                formatted += "/"
            }

            formatted += expiration[index]
        }

        // The first allowedLength characters are the whole slash-free text, so the entire field is
        // replaced with the slashed version.
        expiration.replace(0, allowedLength, formatted)
    }
}
