/*
 * Shows a child check-in waiver: it loads the waiver for the codes passed in the navigation
 * arguments and enables the agree button only when the terms box is checked and the typed
 * signature matches the signer name. Two view-model flows are collected while the view is started.
 * The details state fills the title, the HTML content, the child line and the signature hint, and
 * stores signerName for the match check. The create state either pops back or moves on to
 * registration. Text, focus, editor and checkbox events all lead into updateButtonState.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.CloseFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.CheckBoxView
import com.lorsalix.app.presentation.common.views.EditTextView
import com.lorsalix.app.presentation.qrCodes.childCheckIn.CheckInHelper
import com.lorsalix.app.presentation.qrCodes.childCheckIn.CheckInProgressBarView

import java.util.Locale

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildWaiverFragment : CloseFragment(R.layout.fragment_child_waiver),
                            TextWatcher,
                            View.OnFocusChangeListener,
                            TextView.OnEditorActionListener {
    /**
     * Stays empty until details load. Until then no signature can match, because an empty entry is
     * rejected and any non-empty entry differs from the empty name.
     */
    private var signerName: String = ""
    private var ipCode: Int = 0
    private var authorizationTypeCode: Int = 0
    /**
     * Read only after a waiver is created, to choose between popping back and opening
     * registration.
     */
    private var completedRegistration = false
    val viewModel: ChildWaiverViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields and the progress bar are set only when an arguments bundle exists; without one,
        // no details are requested below.
        val args = arguments?.let { args ->
            ChildWaiverFragmentArgs.fromBundle(args).also { safeArgs ->
                ipCode = safeArgs.ipCode
                authorizationTypeCode = safeArgs.authorizationTypeCode
                completedRegistration = safeArgs.completedRegistration
                requireView().findViewById<CheckInProgressBarView>(R.id.view_progress_bar)
                .progress = safeArgs.checkInProgress
            }
        }
        args?.let { safeArgs ->
            viewModel.loadWaiverState(authorizationTypeCode = safeArgs.authorizationTypeCode,
                    ipCode = safeArgs.ipCode)
        }
        // launchWhenStarted pauses collection while the view is below STARTED. On an Error the
        // state is handled first and then this collector cancels itself, so later details
        // emissions are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.waiverDetailsState.collect { state ->
                handleWaiverDetailsState(state)
                if (state is ResourceState.Error) {
                    cancel()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createWaiverState.collect { state ->
                handleCreateWaiverState(state)
            }
        }
        requireView().findViewById<EditTextView>(R.id.edit_text_signature)
        .addTextChangedListener(this)
        requireView().findViewById<EditTextView>(R.id.edit_text_signature)
        .onFocusChangeListener = this
        requireView().findViewById<EditTextView>(R.id.edit_text_signature)
        .setOnEditorActionListener(this)
        requireView().findViewById<CheckBoxView>(R.id.checkbox_terms)
        .setOnClickListener {
            updateButtonState()
        }
        requireView().findViewById<ButtonView>(R.id.button_agree).setOnClickListener {
            // Takes no arguments; the outcome returns through createWaiverState, collected above.
            viewModel.createWaiver()
        }
        // Sets the initial inactive look before any input arrives, after setOnClickListener, which
        // makes the button clickable again.
        updateButtonState()
    }

    internal fun handleWaiverDetailsState(state: ResourceState<ChildWaiverState>) {
        when (state) {
            is ResourceState.Success -> {
                handleWaiverDetailsSuccess(state.data)
            }
            is ResourceState.Loading -> {
                showProgressSpinner()
            }
            else -> {}
        }
        // Hides the spinner from the Loading branch once onComplete considers the state finished.
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleWaiverDetailsSuccess(model: ChildWaiverState) {
        signerName = model.signerName
        // signerName is stored before the views are filled, so later button checks compare against
        // the loaded name.
        requireView().findViewById<com.lorsalix.app.presentation.common.views.TextView>(R.id.text_waiver_title)
        .text = model.waiver.description
        requireView().findViewById<com.lorsalix.app.presentation.common.views.TextView>(R.id.text_waiver_content)
        .text = Html.fromHtml(model.waiver.authorizationHtml, Html.FROM_HTML_MODE_COMPACT)
        requireView().findViewById<com.lorsalix.app.presentation.common.views.TextView>(R.id.text_child_name)
        .text = requireContext().getString(R.string.template_qr_code_waiver_agree_for_child,
                model.childName)
        requireView().findViewById<EditTextView>(R.id.edit_text_signature)
        .hint = requireContext().getString(R.string.template_qr_code_waiver_type_name, model.signerName)
    }

    internal fun handleCreateWaiverState(state: ResourceState<Unit>) {
        when (state) {
            is ResourceState.Success -> {
                // True means registration was already done, so the flow returns to the previous
                // screen instead of opening registration.
                if (completedRegistration) {
                    findNavController().popBackStack()
                } else {
                    // Carries the same ipCode forward and sets the progress for the next screen.
                    val direction = ChildWaiverFragmentDirections.actionFragmentQrCodeWaiverToFragmentQrCodeRegistration(
                            ipCode = ipCode,
                            checkInProgress = CheckInHelper.getProgress(true, false)
                    )
                    findNavController().navigate(direction)
                }
            }
            is ResourceState.Loading -> {
                showProgressSpinner()
            }
            else -> {}
        }
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun updateButtonState() {
        // The entry is lowercased and trimmed, but the signer name is only lowercased. For
        // example, with signerName "Ana Lee", typing " ana LEE " becomes "ana lee" and matches;
        // the button then enables only if the checkbox is also checked.
        val isClickable = (requireView().findViewById<EditTextView>(R.id.edit_text_signature)
                .text
                ?.toString()
                ?.toLowerCase(Locale.ROOT)
                ?.trim() ?: "")
                .let { enteredSignature ->
                    requireView().findViewById<CheckBoxView>(R.id.checkbox_terms)
                            .isChecked && enteredSignature.isNotEmpty() && enteredSignature == signerName.toLowerCase(Locale.ROOT)
                }
        // isClickable blocks taps, and the background colour is the only visual cue for that
        // state.
        requireView().findViewById<ButtonView>(R.id.button_agree)
                .isClickable = isClickable
        if (isClickable) {
            requireView().findViewById<ButtonView>(R.id.button_agree)
                    .setBackgroundColor(requireContext().getColor(R.color.black))
        } else {
            requireView().findViewById<ButtonView>(R.id.button_agree)
                    .setBackgroundColor(requireContext().getColor(R.color.gray_200))
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * Runs after every edit, so the button state follows each keystroke.
     */
    override fun afterTextChanged(s: Editable?) {
        updateButtonState()
    }

    /**
     * Rechecks when the field loses focus, which also happens after the Done action clears focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus.not()) {
            updateButtonState()
        }
    }

    /**
     * Done only clears focus; returning false leaves the action unconsumed, so the default editor
     * handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE
            && v != null) {
            v.clearFocus()
        }
        return false
    }
}
