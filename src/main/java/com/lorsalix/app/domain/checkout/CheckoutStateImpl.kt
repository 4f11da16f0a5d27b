/*
 * Keeps the in-progress checkout (start date, day count, total, selected users and payment
 * methods) together with a 60-minute expiration timer whose status is published through
 * timerStateFlow. In-app payment calls go to a private helper, which setupInAppPaymentHelper must
 * prepare with an activity first. An in-app entry is put at the front of the payment-method list
 * at construction and on every reset. endTimer and checkTimer emit through the scope stored by
 * startTimer, so nothing is emitted before startTimer has been called.
 */
package com.lorsalix.app.domain.checkout

import android.app.Activity
import android.content.Intent

import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel

import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

class CheckoutStateImpl : CheckoutState, KoinComponent {
    override var startDate: ZonedDateTime? = null
    override var numberOfDays: Int? = null
    override var total: Float = 0.0f
    override var reloadUsers: List<CustomerHouseholdReadResponseModel> = listOf()
    override var reprintCards: List<CustomerHouseholdReadResponseModel> = listOf()
    override var methodOfPayment: LocalMethodOfPayment? = null
    override var allMethodOfPayments: MutableList<LocalMethodOfPayment> = mutableListOf()
    /**
     * Starts as NotSet. Expiry from the timer thread is assigned directly, while the other
     * transitions are emitted from coroutines launched in the stored scope, so when those run
     * depends on that scope.
     */
    override val timerStateFlow = MutableStateFlow(CheckoutTimerState.NotSet)
    override var retryReloadTransactionId: Int? = null

    private val inAppPaymentHelper = InAppPaymentHelper()

    override suspend fun setupInAppPaymentHelper(activity: Activity) {
        inAppPaymentHelper.setupPaymentsClient(activity)
    }

    override suspend fun canMakeInAppPayment() = inAppPaymentHelper.canMakePayment()

    override fun initiateGooglePayTransaction(price: Float, activity: Activity) = inAppPaymentHelper.initiateGooglePayTransaction(price, activity)

    override fun handlePaymentResult(intent: Intent?) = inAppPaymentHelper.handlePaymentResult(intent)

    /**
     * Runs after the fields above are initialized, so the list starts with one in-app entry.
     */
    init {
        checkForInAppPayment()
    }

    override fun resetState() {
        startDate = null
        numberOfDays = null
        total = 0.0f
        reloadUsers = listOf()
        reprintCards = listOf()
        methodOfPayment = null
        // A fresh list is empty here; the checkForInAppPayment call below puts the in-app entry
        // back at index 0.
        allMethodOfPayments = mutableListOf()
        retryReloadTransactionId = null
        // Only emits NotSet if startTimer has already stored a scope.
        endTimer()
        checkForInAppPayment()
    }

    companion object {
        const val checkoutExpirationMinutes = 60
    }

    private var timer: Timer? = null
    private var scope: CoroutineScope? = null
    private var expirationDate: Date? = null

    override fun startTimer(scope: CoroutineScope) {
        // The scope is replaced even when a timer is already running, so later emissions go
        // through the newest scope.
        this.scope = scope
        // A repeated start keeps the first expiration time and emits no new Running state.
        if (timer != null) return

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, checkoutExpirationMinutes)
        // For example, a start at 10:15 gives an expiration at 11:15.
        expirationDate = calendar.time

        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread and sets the state directly, independent of any scope.
                timer?.cancel()
                timer = null
                expirationDate = null
                timerStateFlow.value = CheckoutTimerState.Expired
            }
        }, expirationDate!!)
        scope.launch {
            timerStateFlow.emit(CheckoutTimerState.Running)
        }
    }

    override fun endTimer() {
        timer?.cancel()
        timer = null
        expirationDate = null
        scope?.launch {
            timerStateFlow.emit(CheckoutTimerState.NotSet)
        }
    }

    override fun checkTimer() {
        // Without a running timer there is nothing to check and no state is emitted.
        if (expirationDate == null) return
        scope?.launch {
            timerStateFlow.emit(CheckoutTimerState.Checking)
        }
        // For example, a check at 11:16 against 11:15 emits Expired and clears the timer, so the
        // next check returns early.
        if (Date().after(expirationDate)) {
            scope?.launch {
                timerStateFlow.emit(CheckoutTimerState.Expired)
            }
            timer?.cancel()
            timer = null
            expirationDate = null
        } else {
            scope?.launch {
                timerStateFlow.emit(CheckoutTimerState.Running)
            }
        }
    }

    override fun addMethodOfPayment(localMethodOfPayment: LocalMethodOfPayment) {
        allMethodOfPayments.add(localMethodOfPayment)
    }

    override fun deleteMethodOfPayment(index: Int) {
        // Index 0 is excluded, so the entry at the front is never deleted; indexes out of range
        // are ignored.
        if (index > 0 && index < allMethodOfPayments.size) {
            // Compared with ==, so an equal entry that is selected is also deselected.
            if (allMethodOfPayments[index] == methodOfPayment) {
                methodOfPayment = null
            }
            allMethodOfPayments.removeAt(index)
        }
    }

    override fun getMethodOfPayment(index: Int): LocalMethodOfPayment? {
        // Returns null for index 0 and for indexes out of range.
        if (index > 0 && index < allMethodOfPayments.size) {
            return allMethodOfPayments[index]
        }
        return null

    }

    override fun updateMethodOfPayment(index: Int, localMethodOfPayment: LocalMethodOfPayment) {
        // No bounds check here: the index must lie within the list, and index 0 is allowed.
        if (allMethodOfPayments[index] == methodOfPayment) {
            methodOfPayment = localMethodOfPayment
        }
        allMethodOfPayments[index] = localMethodOfPayment
    }

    // Keeps the in-app payment option as the first entry of the list
    private fun checkForInAppPayment() {
        // isEmpty covers the case where firstOrNull would give null and the comparison with false
        // would fail.
        val addInAppPayment = allMethodOfPayments.isEmpty() || allMethodOfPayments.firstOrNull()?.isInAppCard == false
        if (addInAppPayment) {
            allMethodOfPayments.add(0, LocalMethodOfPayment(true))
        }
    }
}
