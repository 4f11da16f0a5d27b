/*
 * Runs a child registration form for one ipCode, collecting emergency contacts, allergies and
 * medication, a lodge choice and two permissions, and submits it through the view model. On view
 * creation it reads the ipCode and check-in progress from the navigation arguments, asks the view
 * model to load, and collects two state flows. The first fills in the child's name and age and
 * stores the lodge list. The second pops back to the QR code lessons screen once the submission
 * succeeds. The submit button is re-enabled or disabled each time a contact field loses focus.
 * Leaving through back or the options menu goes through an unsaved-changes dialog.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationAllergyCreateRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationCreateRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationEmergencyContactCreateRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationEmergencyContactsCreateRequestModel
import com.lorsalix.app.domain.lodges.LodgeReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.CloseFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView
import kotlinx.android.synthetic.main.fragment_child_registration.*
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildRegistrationFragment :
    CloseFragment(R.layout.fragment_child_registration),
    ValidatableEditTextView.EditTextFocusListener {

    val viewModel: ChildRegistrationViewModel by viewModel()
    /**
     * Stays 0 when the fragment has no arguments, and in that case no load is requested.
     */
    private var ipCode: Int = 0
    private var selectedLodge: LodgeReadResponseModel? = null
    /**
     * Empty until a Success state arrives, so the lodge menu has no items before then; menu item
     * ids are indices into this list.
     */
    private var lodges: List<LodgeReadResponseModel> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode lasts only while the view exists; onDestroyView sets the input mode back to
        // adjust-nothing.
        requireMainActivity().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Bound to this fragment's lifecycle and created enabled, so system back shows the discard
        // dialog instead of leaving directly.
        requireMainActivity().onBackPressedDispatcher.addCallback(
            this,
            ChildRegistrationPressCallback()
        )
        // Needed for onOptionsItemSelected to be called; every item it receives opens the
        // unsaved-changes dialog.
        setHasOptionsMenu(true)
        Analytics.logPageView(AnalyticsKey.Page.ChildReg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = ChildRegistrationFragmentArgs.fromBundle(it)
            this.ipCode = args.ipCode

            this.view_progress_bar.progress = args.checkInProgress
            viewModel.loadChildRegistrationState(this.ipCode)
        }
        // launchWhenStarted pauses collection while the view is below STARTED, so the UI is only
        // touched when visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.childRegistrationState
                .collect {
                    handleChildRegistrationState(it)
                    // Cancelling the launched coroutine stops this collection, so no later load
                    // states are handled after the first Error.
                    if (it is ResourceState.Error)
                        cancel()
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createRegistrationState
                .collect {
                    handleCreateChildRegistrationState(it)
                }
        }

        // Registering the selector lets onCreateContextMenu supply one item per lodge.
        this.registerForContextMenu(form_lodging.findViewById<LinearLayoutCompat>(R.id.layout_lodging_selector))
        form_primary_contact.focusListener = this
        form_secondary_contact.focusListener = this
        // A plain tap on the lodging selector opens its context menu
        form_lodging.findViewById<LinearLayoutCompat>(R.id.layout_lodging_selector).setOnTouchListener { v, event ->
            return@setOnTouchListener when (event.action) {
                // Turns the finger lift into a long click at the touch point, which opens the
                // context menu there; other events return false so the view still handles them.
                MotionEvent.ACTION_UP -> {
                    v.performLongClick(event.x, event.y)
                    true
                }
                else ->
                    false
            }
        }
        // Validity is checked again at tap time, which also runs validate on each filled contact
        // field before the request is built.
        button_submit.setOnClickListener {
            if (isFormValid()) {
                viewModel.createChildRegistration(getCreateRegistrationRequest())
            }
        }
        // Sets the initial button state; with every field still blank, isFormValid returns false
        // and the button starts disabled and gray.
        onFocusLost()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireMainActivity().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun handleChildRegistrationState(state: ResourceState<ChildRegistrationState>) {
        when (state) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> {
                // Shows the selected member's name and hands the age to the permissions form
                // before the lodge list is stored.
                handleCustomerSuccess(state.data.selectedMember)
                lodges = state.data.lodges
            }
            else -> {}
        }
        // Hiding the spinner is left to onComplete rather than to the Success branch.
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCreateChildRegistrationState(state: ResourceState<Unit>) {
        when (state) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> navigateToQRCodes()
            else -> {}
        }
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCustomerSuccess(model: CustomerHouseholdReadResponseModel) {
        text_child_name.text = model.name.full
        form_permissions.age = model.age
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        showUnsavedChangesDialog()
        return true
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Each item id is its list index; for example, with lodges [A, B, C], tapping B yields id
        // 1 and onContextItemSelected reads lodges[1].
        lodges.forEachIndexed { index, lodgeReadResponseModel ->
            menu.add(Menu.NONE, index, Menu.NONE, lodgeReadResponseModel.description)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Relies on lodges still being the list the menu was built from; the id is used directly
        // as an index.
        selectedLodge = lodges[item.itemId]
        form_lodging.findViewById<TextView>(R.id.text_lodging_selector).text = selectedLodge?.description
        return true
    }

    /**
     * Callback from both contact forms; it re-runs full validation, so errors can appear as soon
     * as focus leaves a field.
     */
    override fun onFocusLost() {
        val enabled = isFormValid()
        button_submit.isEnabled = enabled
        if (enabled)
            button_submit.setBackgroundColor(requireContext().getColor(R.color.black))
        else
            button_submit.setBackgroundColor(requireContext().getColor(R.color.gray_200))
    }

    /**
     * Only the four contact fields decide validity; lodging, allergies and additional info are
     * optional.
     */
    private fun isFormValid(): Boolean {
        val validatableViews = listOf(
            form_primary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_name),
            form_primary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone),
            form_secondary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_name),
            form_secondary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone)
        )
        var formValid = true
        validatableViews.forEach {
            // A blank field fails the form without calling validate, so it shows no error of its
            // own.
            if (it.text.isBlank()) formValid = false
            else {
                // Non-blank fields are always validated, even after the form is already invalid,
                // so each one shows its own error; formValid only changes while still true.
                // Example: primary name blank and primary phone malformed gives false, and the
                // phone still shows its error.
                it.validate()
                if (formValid) formValid = it.isValid
            }
        }
        return formValid
    }

    private fun getCreateRegistrationRequest(): CustomerChildRegistrationCreateRequestModel {
        // Empty optional fields are sent as the "none" string resource instead of an empty string.
        val medication = valueOrNone(form_allergies_medication.findViewById<ValidatableEditTextView>(R.id.validatable_allergies_medication).text)
        val food = valueOrNone(form_allergies_medication.findViewById<ValidatableEditTextView>(R.id.validatable_allergies_food).text)
        val drug = valueOrNone(form_allergies_medication.findViewById<ValidatableEditTextView>(R.id.validatable_allergies_drug).text)
        val additionalInfo = valueOrNone(form_additional_info.findViewById<ValidatableEditTextView>(R.id.validatable_additional_info).text)
        // Every occurrence of this resource is removed from both phone numbers so the digits are
        // sent without the separators.
        val phoneFormatToRemove = requireContext().getString(R.string.dash)

        return CustomerChildRegistrationCreateRequestModel(
            ipCode = this.ipCode,
            hasPermissionToSkiHome = form_permissions.findViewById<SwitchCompat>(R.id.switch_ski_home).isChecked,
            hasPermissionToTakeFieldTrip = form_permissions.findViewById<SwitchCompat>(R.id.switch_field_trip).isChecked,
            medication = medication,
            specialCondition = additionalInfo,
            lodge = selectedLodge?.description ?: "",
            allergy = CustomerChildRegistrationAllergyCreateRequestModel(
                drug = drug,
                food = food
            ),
            emergencyContact = CustomerChildRegistrationEmergencyContactsCreateRequestModel(
                primary = CustomerChildRegistrationEmergencyContactCreateRequestModel(
                    contact = form_primary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_name).text,
                    phone = form_primary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone).text
                        .replace(phoneFormatToRemove, "")
                ),
                alternates = listOf(
                    CustomerChildRegistrationEmergencyContactCreateRequestModel(
                        contact = form_secondary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_name).text,
                        phone = form_secondary_contact.findViewById<ValidatableEditTextView>(R.id.validatable_contact_phone).text
                            .replace(phoneFormatToRemove, "")
                    )
                )
            )
        )
    }

    private fun valueOrNone(textValue: String): String {
        // Uses isNotEmpty, so text with only spaces is sent as typed rather than replaced.
        return if (textValue.isNotEmpty()) textValue else requireContext().getString(R.string.none)
    }

    private fun navigateToQRCodes() {
        // Passing false as the inclusive flag keeps the lessons destination on the stack and
        // removes everything above it, this screen included.
        findNavController().popBackStack(R.id.fragment_qr_code_child_lessons_items, false)
    }

    private fun showUnsavedChangesDialog() {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.title_child_registration_unsaved_changes)
            setMessage(R.string.message_child_unsaved_changes)
            // A null listener only dismisses the dialog, leaving the user on the form.
            setPositiveButton(R.string.label_qr_code_registration_stay, null)
            setNegativeButton(R.string.label_qr_code_registration_discard) { _, _ ->
                navigateToQRCodes()
            }
        }.show()
    }

    /**
     * Inner, so that handleOnBackPressed can reach the fragment's dialog method.
     */
    inner class ChildRegistrationPressCallback :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showUnsavedChangesDialog()
        }
    }
}
