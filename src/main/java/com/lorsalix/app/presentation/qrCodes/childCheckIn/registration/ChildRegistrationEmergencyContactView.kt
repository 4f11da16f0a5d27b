/*
 * Compound view for one emergency contact: it inflates the contact form, reads a title and a
 * divider height from XML attributes, and sets up a required name field and a phone field limited
 * to digits and hyphens. The focusListener property hands one listener to both fields, so a caller
 * watches focus across the form through a single setter. Attribute reading happens after inflate,
 * because the title and divider views only exist then.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.validators.RequiredFieldValidator
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView
import android.view.View

class ChildRegistrationEmergencyContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assign only after construction, since the setter looks up both fields, which exist once init
     * has inflated the layout; assigning null removes the listener from both.
     */
    var focusListener: ValidatableEditTextView.EditTextFocusListener? = null
        set(value) {
            field = value
            findViewById<ValidatableEditTextView>(R.id.validatable_contact_name).apply {
                editTextFocusListener = value
            }
            findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone).apply {
                editTextFocusListener = value
            }
        }

    init {

        inflate(context, R.layout.layout_child_registration_emergency_contacts, this)

        // Reads attributes given in XML or the default style; the title text comes straight from
        // the title attribute.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChildRegistrationEmergencyContactView,
            defStyleAttr,
            0
        ).apply {
            findViewById<TextView>(R.id.text_title).apply {
                setText(
                    getString(
                        R.styleable.ChildRegistrationEmergencyContactView_title
                    )
                )
            }
            findViewById<View>(R.id.divider_form).apply {
                // A missing divider_height yields -1, the value of MATCH_PARENT, so the divider
                // then takes the parent's full height.
                layoutParams.height =
                    getDimensionPixelSize(R.styleable.ChildRegistrationEmergencyContactView_divider_height, -1)
            }
            // Returns the TypedArray to the system, so it must come after every read from it.
            recycle()
        }

        findViewById<ValidatableEditTextView>(R.id.validatable_contact_name).apply {
            // The name cannot be left empty, unlike the optional fields of the other registration
            // views.
            validator = RequiredFieldValidator()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }

        findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone).apply {
            validator = ChildRegistrationPhoneNumberFormatterValidator()
            inputType = InputType.TYPE_CLASS_PHONE
            // Typed characters are restricted to digits and hyphen, narrower than what the phone
            // keyboard alone offers.
            setAllowedCharacters("1234567890-")
        }
    }
}
