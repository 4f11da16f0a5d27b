/*
 * Reuses the add-card screen to edit a stored payment method. It reads the card index from the
 * navigation arguments, fills the form from the card the view model holds at that index, and
 * changes the title. On save, it writes methodOfPayment back at that index and pops the back
 * stack.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView

class EditCardFragment : AddCardFragment() {

    private var selectedIndex = 0

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, selectedIndex stays 0 and the form is left empty.
        arguments?.let { arguments ->
            selectedIndex = EditCardFragmentArgs.fromBundle(arguments).selectedCardIndex

            populateForm()
        }

        requireView().findViewById<TextView>(R.id.text_title).apply {
            text = requireContext().getString(R.string.label_edit_card_title)
        }
    }

    /**
     * Overrides the inherited page-view event so this screen logs as EditCard.
     */
    override fun callAnalytics() { Analytics.logPageView(AnalyticsKey.Page.EditCard) }

    // endregion

    private fun populateForm() {
        // If the view model has no card at this index, the form stays as it is; null card fields
        // are shown as empty strings.
        val methodOfPayment = addCardViewModel.getMethodOfPayment(selectedIndex) ?: return

        requireView().findViewById<ValidatableEditTextView>(R.id.validator_number).text = methodOfPayment.number ?: ""
        requireView().findViewById<ValidatableEditTextView>(R.id.validator_expiration).text = methodOfPayment.expiration ?: ""
        requireView().findViewById<ValidatableEditTextView>(R.id.validator_first_name).text = methodOfPayment.firstName ?: ""
        requireView().findViewById<ValidatableEditTextView>(R.id.validator_last_name).text = methodOfPayment.lastName ?: ""
        requireView().findViewById<ValidatableEditTextView>(R.id.validator_postal_code).text = methodOfPayment.zipCode ?: ""
    }

    override fun handleSaveButton() {
        // An index of zero or below returns without saving or leaving the screen.
        if (selectedIndex <= 0) return
        addCardViewModel.updateMethodOfPayment(selectedIndex, methodOfPayment)
        findNavController().popBackStack()
    }
}
