/*
 * Runs the reload checkout as a four-row list: start date, number of days, optional reprint cards
 * and payment. Each row's text, tint and clickability are rebuilt from
 * checkoutViewModel.checkoutState whenever checkoutItems is read, so every change to that state is
 * followed by reassigning checkoutItemAdapter.values. The fragment collects reloadCheckoutState
 * and caches its Success data, and the date and days pickers do nothing until that cache is set. A
 * picked date clears the day count and totals, and a picked day count comes back as a fragment
 * result that stores it and reloads order details.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.TextView
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.min

/**
 * Acts as the adapter's click listener, routing each row's step type to a picker or a navigation
 * target.
 */
class ReloadCheckoutFragment : CheckoutFragment(), CheckoutItemAdapter.OnItemClickListener {

    override val checkoutViewModel: ReloadCheckoutViewModel by viewModel()

    /**
     * Holds the season and reload configuration from the last Success state, and stays null until
     * one arrives.
     */
    private var reloadCheckoutResourceStates: ReloadCheckoutResourceStates? = null

    /**
     * A getter, so each read returns new models for the current state; later rows become active
     * only once earlier values are set.
     */
    override val checkoutItems: List<CheckoutItemPresentationModel> get() {
        val step1 = CheckoutItemPresentationModel(
            stepNumber = "1",
            stepType = CheckoutItemStepType.Date,
            isActive = true,
            isOnClickEnabled = true,
            name = requireContext().getString(R.string.label_checkout_step1_title),
            value = formattedStartDate(),
            valueTint = getDefaultTintForValue(checkoutViewModel.checkoutState.startDate)
        )

        val step2 = CheckoutItemPresentationModel(
            stepNumber = "2",
            stepType = CheckoutItemStepType.Days,
            isActive = checkoutViewModel.checkoutState.startDate != null,
            isOnClickEnabled = checkoutViewModel.checkoutState.startDate != null,
            name = requireContext().getString(R.string.label_checkout_step2_title),
            value = formattedNumberOfDays(),
            valueTint = getDefaultTintForValue(checkoutViewModel.checkoutState.numberOfDays)
        )

        // The reprint row has no stepNumber, so the payment row after it is labelled "3" although
        // it is the fourth entry. Both rows become active once a day count exists, but are
        // clickable only when a start date also exists.
        val step3 = CheckoutItemPresentationModel(
            stepType = CheckoutItemStepType.Reprint,
            isActive = checkoutViewModel.checkoutState.numberOfDays != null,
            isOnClickEnabled = checkoutViewModel.checkoutState.numberOfDays != null &&
                    checkoutViewModel.checkoutState.startDate != null,
            name = requireContext().getString(R.string.label_checkout_stepReprint_title),
            value = formattedReprint(),
            valueTint = R.color.black
        )

        val step4 = CheckoutItemPresentationModel(
            stepNumber = "3",
            stepType = CheckoutItemStepType.PaymentWithNumber,
            isActive = checkoutViewModel.checkoutState.numberOfDays != null,
            isOnClickEnabled = checkoutViewModel.checkoutState.numberOfDays != null &&
                    checkoutViewModel.checkoutState.startDate != null,
            name = requireContext().getString(R.string.label_checkout_stepPayment_title),
            value = requireContext().getString(R.string.label_checkout_select),
            methodOfPayment = checkoutViewModel.checkoutState.methodOfPayment
        )

        return listOf(step1, step2, step3, step4)
    }

    private fun formattedStartDate(): String? {
        if (checkoutViewModel.checkoutState.startDate != null) {
            // Formats as abbreviated month name, two-digit day and four-digit year, in the default
            // locale.
            return checkoutViewModel.checkoutState.startDate?.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }
        return requireContext().getString(R.string.label_checkout_select)
    }

    private fun formattedNumberOfDays(): String {
        val numberOfDays = checkoutViewModel.checkoutState.numberOfDays
        if (numberOfDays != null) {
            // Only a count of exactly 1 uses the singular label; any other count goes through the
            // plural template with the number filled in.
            return if (numberOfDays == 1) {
                requireContext().getString(R.string.label_checkout_step2_value_singular)
            } else {
                requireContext().getString(R.string.template_checkout_step2_value_plural, numberOfDays)
            }
        }
        return requireContext().getString(R.string.label_checkout_select)
    }

    private fun formattedReprint(): String {
        val reprintCards = checkoutViewModel.checkoutState.reprintCards
        // An empty list reads as optional, and this row keeps a black tint whether or not cards
        // were chosen.
        if (reprintCards.isNotEmpty()) {
            return if (reprintCards.size == 1) {
                requireContext().getString(R.string.label_checkout_stepReprint_value_singular)
            } else {
                requireContext().getString(
                    R.string.template_checkout_stepReprint_value_plural,
                    reprintCards.size
                )
            }
        } else {
            return requireContext().getString(R.string.label_checkout_optional)
        }
    }

    /**
     * Red marks a required value that is still null; any non-null value, whatever its type, gets
     * black.
     */
    private fun getDefaultTintForValue(value: Any?): Int {
        return if (value == null) {
            R.color.red_500
        } else {
            R.color.black
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.CheckoutReload)
        // Registered in onCreate so the number picker's result is delivered to this fragment.
        // Bundle.getInt returns 0 when the key is absent. The count is stored first, so the
        // refreshed rows and the order-details reload both see it.
        setFragmentResultListener(CheckoutNumberPickerFragment.NUMBER_OF_DAYS_SELECTED_REQUEST_KEY) { _, bundle ->
            checkoutViewModel.checkoutState.numberOfDays =
                bundle.getInt(CheckoutNumberPickerFragment.NUMBER_OF_DAYS_SELECTED_BUNDLE_KEY)
            checkoutItemAdapter.values = checkoutItems
            checkoutViewModel.loadOrderDetails(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Runs once the view reaches started: titles are set, the season is loaded and totals
        // begin at zero.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireView().findViewById<TextView>(R.id.text_title).apply {
                text = getString(R.string.label_checkout_reload_title)
            }

            requireView().findViewById<TextView>(R.id.text_subtitle).apply {
                text = getString(R.string.label_checkout_reload_subtitle)
            }
            checkoutViewModel.loadSeason()
            updateTotals(0.0f)
        }

        // The adapter holds this listener through a WeakReference, so the reference alone does not
        // keep the fragment reachable.
        checkoutItemAdapter.onItemClickListener = WeakReference(this)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection runs only while the view lifecycle is at least started.
            checkoutViewModel.reloadCheckoutState.collect { handleReloadCheckoutState(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Order details reload on every resume, including returns from guest selection or payment.
        checkoutViewModel.loadOrderDetails(true)
    }

    internal fun handleReloadCheckoutState(states: ResourceState<ReloadCheckoutResourceStates>) {
        when (states) {
            is ResourceState.Loading -> showProgressSpinner()
            is ResourceState.Success -> {
                // Only Success replaces the cache; Loading and other states leave the previous
                // data in place for the pickers.
                reloadCheckoutResourceStates = states.data
            }
            else -> {}
        }
        // The spinner shown for Loading is hidden through onComplete once the state is handled.
        states.onComplete { hideProgressSpinner() }
    }

    private fun showCalendar() {
        // Without loaded data there are no date bounds, so the tap is ignored.
        val reloadCheckoutResourceStates = reloadCheckoutResourceStates ?: return
        val selectedDate = CheckoutDateHelper.getSelectedDate(
            checkoutViewModel.checkoutState.startDate,
            reloadCheckoutResourceStates
        )
        val minDate = CheckoutDateHelper.getMinDate(reloadCheckoutResourceStates)
        val maxDate = CheckoutDateHelper.getMaxDate(reloadCheckoutResourceStates)

        // DatePickerDialog months run from 0, so month + 1 builds a midnight ZonedDateTime in
        // America/Denver, and monthValue - 1 converts the initial date back.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dateOfMonth ->
                checkoutViewModel.checkoutState.startDate =
                    ZonedDateTime.of(
                        year,
                        month + 1,
                        dateOfMonth,
                        0,
                        0,
                        0,
                        0,
                        ZoneId.of("America/Denver")
                    )
                // A new date invalidates the day count, so it is cleared; the reprint and payment
                // rows turn inactive and order lines and totals are emptied.
                checkoutViewModel.checkoutState.numberOfDays = null
                checkoutItemAdapter.values = checkoutItems

                checkoutOrderDetailsItemViewAdapter.values = listOf()
                updateTotals(0.0f)
            },
            selectedDate.year,
            selectedDate.monthValue - 1,
            selectedDate.dayOfMonth
        )
        // The picker limits are the helper's bounds as epoch milliseconds.
        datePickerDialog.datePicker.minDate = minDate.toInstant().toEpochMilli()
        datePickerDialog.datePicker.maxDate = maxDate.toInstant().toEpochMilli()
        datePickerDialog.show()

    }

    private fun showDaysPicker() {
        val reloadCheckoutResourceStates = reloadCheckoutResourceStates ?: return
        // The season end is given the configuration end's zone so the two can be compared.
        val reloadSeasonEndDate = ZonedDateTime.of(
            reloadCheckoutResourceStates.season.endDate,
            reloadCheckoutResourceStates.reloadConfiguration.endDate.zone
        )

        val selectedStartDate = CheckoutDateHelper.getSelectedDate(
            checkoutViewModel.checkoutState.startDate,
            reloadCheckoutResourceStates
        )
        // The earlier of the configuration end and the season end becomes the last day that can be
        // booked.
        val endDate = if (reloadCheckoutResourceStates.reloadConfiguration.endDate.isAfter(
                reloadSeasonEndDate
            )
        ) {
            reloadSeasonEndDate
        } else {
            reloadCheckoutResourceStates.reloadConfiguration.endDate
        }

        // The count includes both ends: a start on day 10 and an end on day 14 give 4 + 1 = 5
        // days. If the start falls after the end, the result is zero or negative.
        val totalDays =
            ChronoUnit.DAYS.between(selectedStartDate.toLocalDate(), endDate.toLocalDate()).toInt() + 1

        // The transaction cap then limits it: with 5 days left and a cap of 3, the picker allows
        // at most 3.
        val maxDays = min(
            totalDays,
            reloadCheckoutResourceStates.reloadConfiguration.maxDaysPerTransaction
        )

        val action = CheckoutNumberPickerFragmentDirections
            .actionGlobalCheckoutToNumberPicker(maxDays)
        findNavController().navigate(action)
    }

    private fun navigateToSelectGuest() {
        findNavController().navigate(R.id.fragment_aspen_card_select_guest_checkout)
    }

    private fun navigateToPayment() {
        findNavController().navigate(R.id.fragment_payment)
    }

    /**
     * Date and Days open pickers, Reprint opens guest selection, and every other step type, here
     * PaymentWithNumber, opens payment.
     */
    override fun onItemClick(stepType: CheckoutItemStepType) {
        when (stepType) {
            CheckoutItemStepType.Date -> showCalendar()
            CheckoutItemStepType.Days -> showDaysPicker()
            CheckoutItemStepType.Reprint -> navigateToSelectGuest()
            else -> navigateToPayment()
        }
    }
}
