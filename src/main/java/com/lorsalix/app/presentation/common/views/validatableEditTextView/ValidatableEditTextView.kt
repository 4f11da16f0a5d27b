/*
 * Wraps a titled text field with a validator and icons for valid and invalid input. Setup reads
 * the title, hint and error message from XML attributes, then registers the view as the field's
 * text, focus and editor-action listener. Each edit goes to the validator and to the update
 * listener. Losing focus, including through the keyboard's done action, runs validate(), which
 * sets the icons and text color. Tapping the invalid icon opens a dialog with the error message.
 */
package com.lorsalix.app.presentation.common.views.validatableEditTextView

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.validators.EditTextValidator
import com.lorsalix.app.presentation.common.views.EditTextView
import com.lorsalix.app.presentation.common.views.ImageView

class ValidatableEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
        TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    var validator: EditTextValidator? = null
    var editTextFocusListener: EditTextFocusListener? = null
    var editTextUpdatedListener: EditTextUpdatedListener? = null

    /**
     * Reads and writes the inner field directly, and setting it fires afterTextChanged just as
     * typing does.
     */
    var text: String
        get() = findViewById<EditTextView>(R.id.edit_text_value).text.toString()
        set(value) {
            findViewById<EditTextView>(R.id.edit_text_value).setText(value)
        }

    /**
     * False when no validator is set, so a field without one shows as invalid once validate()
     * runs.
     */
    val isValid: Boolean
        get() = validator?.isValid ?: false

    /**
     * The backing field keeps the last value for the getter, and each assignment is also pushed to
     * the inner field.
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            findViewById<EditTextView>(R.id.edit_text_value).inputType = value
        }

    init {
        inflate(context, R.layout.layout_validatable_edit_text_view, this)

        // The typed array is recycled below, so errorMessage is read out first for the click
        // listener to use later.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ValidatableEditTextView, defStyle, 0)
        findViewById<TextView>(R.id.text_title).text = styledAttributes.getString(R.styleable.ValidatableEditTextView_title_text)
        findViewById<TextView>(R.id.text_title).visibility = if (styledAttributes.getBoolean(R.styleable.ValidatableEditTextView_hide_title, false)) View.GONE else View.VISIBLE

        findViewById<EditTextView>(R.id.edit_text_value).hint = styledAttributes.getString(R.styleable.ValidatableEditTextView_placeholder_text)
        val errorMessage = styledAttributes.getString(R.styleable.ValidatableEditTextView_error_message)
        findViewById<AppCompatImageButton>(R.id.button_invalid_icon).setOnClickListener {
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(R.string.error)
            dialog.setMessage(errorMessage)
            dialog.setPositiveButton(R.string.label_ok, null)
                    .show()
        }
        styledAttributes.recycle()

        findViewById<EditTextView>(R.id.edit_text_value).addTextChangedListener(this)
        findViewById<EditTextView>(R.id.edit_text_value).onFocusChangeListener = this
        findViewById<EditTextView>(R.id.edit_text_value).setOnEditorActionListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        // The validator sees every edit, but the icons and text color change only when validate()
        // runs.
        this.validator?.textDidChange(editable)
        this.editTextUpdatedListener?.updatedTo(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs before the focus listener is called, so the listener already sees the
        // updated isValid.
        if (!hasFocus) {
            this.validate()
            this.editTextFocusListener?.onFocusLost()
        }
    }

    fun validate() {
        validator?.validate(text)

        // Example: accepted text shows the check icon, hides the error button and turns the text
        // black. Rejected text shows the button and turns the text red.
        if (this.isValid) {
            findViewById<ImageView>(R.id.image_valid_icon).visibility = View.VISIBLE
            findViewById<AppCompatImageButton>(R.id.button_invalid_icon).visibility = View.GONE
            findViewById<EditTextView>(R.id.edit_text_value).setTextColor(context.getColor(R.color.black))
        } else {
            findViewById<ImageView>(R.id.image_valid_icon).visibility = View.GONE
            findViewById<AppCompatImageButton>(R.id.button_invalid_icon).visibility = View.VISIBLE
            findViewById<EditTextView>(R.id.edit_text_value).setTextColor(context.getColor(R.color.red_500))
        }
    }

    fun setFilters(filters: List<InputFilter>) {
        // Replaces the field's whole filter array instead of adding to it.
        findViewById<EditTextView>(R.id.edit_text_value).filters = filters.toTypedArray()
    }

    fun setAllowedCharacters(characters: String) {
        // Only characters in the given string are accepted from key input.
        findViewById<EditTextView>(R.id.edit_text_value).keyListener = DigitsKeyListener.getInstance(characters)
    }

    // Dropping focus on "done" triggers validation through onFocusChange
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView?.clearFocus()
        }
        // Returning false lets TextView's own handling of the action run as well.
        return false
    }

    /**
     * Called on focus loss, after validate() has already updated the icons.
     */
    interface EditTextFocusListener {
        fun onFocusLost()
    }

    /**
     * Receives the full text after each change, including text set through the text property.
     */
    interface EditTextUpdatedListener {
        fun updatedTo(value: String)
    }
}
