/*
 * Compound view that inflates the additional info layout and gives its single field an
 * optional-field validator and a text keyboard that capitalizes sentences.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.validators.OptionalFieldValidator
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView

class ChildRegistrationAdditionalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_child_registration_additional_info, this)

        // Must follow inflate, because the field exists only once the layout is attached to this
        // view; looked up earlier, findViewById would find nothing and the setup would fail.
        findViewById<ValidatableEditTextView>(R.id.validatable_additional_info).apply {
            validator = OptionalFieldValidator()
            // Bitwise or keeps both the text class and the capitalization flag; assigning either
            // alone would drop the other.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }
}
