/*
 * Runs a payment card entry form. Six validating text fields are set up once the view reaches the
 * started state. Each field calls onFocusLost when it loses focus, which rebuilds the options menu
 * and colors the save title by whether the whole form passes validation. Typing a card number
 * resizes the number and CVV length limits and hands the derived card type to the shared CVV
 * validator. A valid save builds a method of payment from the field text, passes it to the view
 * model and pops back. Whenever the view model's timer flow reports expiry, checkout is reset and
 * the user is sent back to its start.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.checkout.LocalCreditCardType
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.listenForMenuItemSelection
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.validators.RequiredFieldValidator
import com.lorsalix.app.presentation.common.views.validatableEditTextView.ValidatableEditTextView
import kotlinx.android.synthetic.main.fragment_add_card.*
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

open class AddCardFragment : BaseFragment(R.layout.fragment_add_card), ValidatableEditTextView.EditTextFocusListener {
    protected val addCardViewModel by viewModel<AddCardViewModel>()
    /**
     * One shared instance, so the number field's update listener can change the card type of the
     * validator already attached to validator_cvv.
     */
    private val cvvValidator = CvvValidator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode stays set while this screen's view exists; onDestroyView puts the activity back
        // to adjust-nothing.
        requireMainActivity().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setHasOptionsMenu(true)
        callAnalytics()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block waits until the view lifecycle is at least started and then runs once, so the
        // fields are configured a single time per view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            validator_number.validator = CreditCardFormatterValidator()
            validator_number.inputType = InputType.TYPE_CLASS_NUMBER
            validator_number.setAllowedCharacters("0123456789 ")
            validator_number.editTextFocusListener = this@AddCardFragment
            validator_number.editTextUpdatedListener = object : ValidatableEditTextView.EditTextUpdatedListener{
                override fun updatedTo(value: String) {
                    // Each text change derives the card type from the current number. The number
                    // filter uses the with-spaces maximum because spaces are among the allowed
                    // characters.
                    val localCreditCardType = LocalCreditCardType(value)
                    validator_number.setFilters(listOf(InputFilter.LengthFilter(localCreditCardType.numberMaxLengthWithSpaces())))
                    validator_cvv.setFilters(listOf(InputFilter.LengthFilter(localCreditCardType.cvvMaxLength())))
                    cvvValidator.localCreditCardType = localCreditCardType
                }
            }
            validator_expiration.validator = ExpirationFormatterValidator()
            validator_expiration.inputType = InputType.TYPE_CLASS_DATETIME
            validator_expiration.setAllowedCharacters("0123456789/")
            validator_expiration.editTextFocusListener = this@AddCardFragment
            validator_cvv.validator = cvvValidator
            validator_cvv.inputType = InputType.TYPE_CLASS_NUMBER
            validator_cvv.editTextFocusListener = this@AddCardFragment
            validator_first_name.validator = RequiredFieldValidator()
            validator_first_name.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            validator_first_name.editTextFocusListener = this@AddCardFragment
            validator_last_name.validator = RequiredFieldValidator()
            validator_last_name.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            validator_last_name.editTextFocusListener = this@AddCardFragment
            validator_postal_code.validator = RequiredFieldValidator()
            validator_postal_code.inputType = InputType.TYPE_CLASS_TEXT
            validator_postal_code.editTextFocusListener = this@AddCardFragment
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection pauses while the view is below started. On Expired, checkout state is
            // reset before navigating so the restarted flow begins clean.
            addCardViewModel.timer.collect {
                if(it == CheckoutTimerState.Expired){
                    addCardViewModel.resetCheckoutState()
                    checkoutNavigateToBeginningOfFlow()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each resume lets an expiry that happened while the screen was hidden
        // reach the timer collector.
        addCardViewModel.checkTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireMainActivity().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_card_menu, menu)
        listenForMenuItemSelection(menu, R.id.add_card_save)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item always consumes the event by returning true. When the form is invalid,
        // tapping it does nothing.
        return if(item.itemId == R.id.add_card_save){
            if(isFormValid())
                handleSaveButton()
            true
        }else{
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Index 0 is taken to be the save item from add_card_menu. The span covers the whole
        // title: red when the form is valid, gray otherwise.
        val rawTitle = menu.getItem(0).title
        val myString = SpannableString(rawTitle)
        if(isFormValid()){
            myString.setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.red_500)),
                0, myString.length, 0
            )
        }else{
            myString.setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.gray_400)),
                0, myString.length, 0
            )
        }
        menu.getItem(0).title = myString
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Open hook for subclasses. It is reached only after isFormValid has returned true.
     */
    protected open fun handleSaveButton(){
        addCardViewModel.addMethodOfPayment(methodOfPayment)
        findNavController().popBackStack()
    }

    /**
     * Called from onCreate, so it runs once per fragment instance rather than once per view.
     */
    protected open fun callAnalytics(){
        Analytics.logPageView(AnalyticsKey.Page.AddCard)
    }

    /**
     * Checks if all fields of the form are valid
     * @return Boolean indicating validity
     */
    private fun isFormValid(): Boolean {
        // A blank field makes the form invalid without calling validate, so it shows no error.
        // Later non-blank fields are still validated even after a failure. Example: number blank
        // and CVV filled but wrong; the CVV's validate still runs, and the result stays false.
        val childViews = listOf(
            validator_number,
            validator_expiration,
            validator_cvv,
            validator_first_name,
            validator_last_name,
            validator_postal_code,
        )
        var isFormValid = true
        childViews.forEach {
            if(it.text.isNullOrBlank()) {
                isFormValid = false
            }
            else{
                it.validate()
                if(isFormValid){
                    isFormValid = it.isValid
                }
            }
        }
        return isFormValid
    }

    override fun onFocusLost() {
        // Invalidating the menu calls onPrepareOptionsMenu again, which re-runs isFormValid and
        // recolors the save title.
        requireActivity().invalidateOptionsMenu()
    }
    protected val methodOfPayment: LocalMethodOfPayment
        get() {
            // Built from the current field text on every read; isInAppCard is always false. The
            // unnamed arguments after isInAppCard rely on the constructor's parameter order.
            return LocalMethodOfPayment(
                isInAppCard = false,
                validator_expiration.text,
                validator_cvv.text,
                validator_first_name.text,
                validator_last_name.text,
                validator_postal_code.text,
                validator_number.text
            )
        }
}
