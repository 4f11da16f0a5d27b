/*
 * Compound view for the allergies and medications step: it inflates its layout, then gives the
 * food, drug and medication fields the same setup, each optional with a sentence-capitalized text
 * keyboard. Since every field is optional, leaving all three empty still passes.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.validators.OptionalFieldValidator
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView

class ChildRegistrationAllergiesMedicationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_child_registration_allergies_medications, this)

        // Each field is configured by its own block, so a field added to the layout gets no
        // validator or input type until a matching block is written here.
        findViewById<ValidatableEditTextView>(R.id.validatable_allergies_food).apply {
            validator = OptionalFieldValidator()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        // Same setup as the food field, repeated because each id needs its own lookup.
        findViewById<ValidatableEditTextView>(R.id.validatable_allergies_drug).apply {
            validator = OptionalFieldValidator()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        // Third field with identical setup; the three blocks must stay alike for the step to
        // behave uniformly.
        findViewById<ValidatableEditTextView>(R.id.validatable_allergies_medication).apply {
            validator = OptionalFieldValidator()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }

}
