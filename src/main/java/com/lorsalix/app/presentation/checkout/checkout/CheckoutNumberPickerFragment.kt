/*
 * Shows a bottom sheet where the user picks a number of days on a wheel sized by the numberOfItems
 * navigation argument. onViewCreated reads that argument, builds the labels through setupPicker
 * and wires both buttons. Done posts the chosen count as a fragment result under the companion
 * keys and then dismisses, while Cancel only dismisses. A listener must register for
 * NUMBER_OF_DAYS_SELECTED_REQUEST_KEY and read NUMBER_OF_DAYS_SELECTED_BUNDLE_KEY as an Int.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.ButtonView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutNumberPickerFragment : BottomSheetDialogFragment() {

    /**
     * This is the number of choices offered, and it stays 0 when no arguments bundle is supplied.
     */
    private var numberOfItems: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_checkout_number_picker,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, setupPicker is skipped, so the picker keeps whatever range its layout
        // gives it.
        arguments?.let {
            numberOfItems = CheckoutNumberPickerFragmentArgs.fromBundle(it).numberOfItems
            setupPicker()
        }

        view.findViewById<ButtonView>(R.id.button_done).setOnClickListener {
            val picker = view.findViewById<NumberPicker>(R.id.checkout_number_picker)
            // Picker positions are zero-based, the day count starts at one
            setFragmentResult(
                NUMBER_OF_DAYS_SELECTED_REQUEST_KEY,
                bundleOf(NUMBER_OF_DAYS_SELECTED_BUNDLE_KEY to picker.value + 1)
            )
            dismiss()
        }
        view.findViewById<ButtonView>(R.id.button_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds one label for each count from 1 to numberOfItems and maps the labels onto zero-based
     * picker positions. For numberOfItems 3 the labels are the singular string, then the plural
     * template with 2 and with 3, and the range is 0 to 2, so position 2 sends 3 on Done.
     */
    private fun setupPicker() {
        val displayedValues = mutableListOf<String>()
        for (i in 1..numberOfItems) {
            if (i == 1) {
                displayedValues.add(
                    requireContext().getString(R.string.label_checkout_step2_value_singular)
                )
            } else {
                displayedValues.add(
                    requireContext().getString(R.string.template_checkout_step2_value_plural, i)
                )
            }
        }

        val picker = requireView().findViewById<NumberPicker>(R.id.checkout_number_picker)
        picker.minValue = 0
        picker.maxValue = numberOfItems - 1
        // NumberPicker needs at least as many labels as values in its range, and the
        // 1..numberOfItems loop gives exactly that many.
        picker.displayedValues = displayedValues.toTypedArray()
    }

    companion object {
        const val NUMBER_OF_DAYS_SELECTED_REQUEST_KEY = "numberOfDaysSelectedRequest"
        const val NUMBER_OF_DAYS_SELECTED_BUNDLE_KEY = "numberOfDaysSelectedBundle"
    }
}
