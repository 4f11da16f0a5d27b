/*
 * Exposes the shared CheckoutState to the payment screen, handing out its timer flow and
 * payment-method list directly. Selecting a method updates the checkout state and saves to
 * preferences whether in-app payment is the default. Index lookup and deletion work on positions
 * in the same list that allMethodOfPayments returns.
 */
package com.lorsalix.app.presentation.checkout.payment

import androidx.lifecycle.ViewModel
import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStoreKey
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentViewModel(
    private val checkoutState: CheckoutState,
    private val preferencesLocalDataStore: PreferencesLocalDataStore
) : ViewModel() {
    val timer: MutableStateFlow<CheckoutTimerState> = checkoutState.timerStateFlow

    fun allMethodOfPayments(): List<LocalMethodOfPayment> {
        return checkoutState.allMethodOfPayments
    }

    suspend fun setSelectedMethodOfPayment(methodOfPayment: LocalMethodOfPayment) {
        // The checkout state is updated before the suspending preference write, so it changes even
        // if the write never completes.
        checkoutState.methodOfPayment = methodOfPayment
        preferencesLocalDataStore.writeBoolean(
            methodOfPayment.isInAppCard,
            PreferencesLocalDataStoreKey.IsInAppPaymentDefaultKey
        )
    }

    fun resetCheckoutState() {
        checkoutState.resetState()
    }

    fun checkTimer() {
        checkoutState.checkTimer()
    }

    fun methodOfPaymentIndex(methodOfPayment: LocalMethodOfPayment): Int? {
        // Linear scan by equals returns the first matching index, or null when no method matches.
        for (i: Int in 0 until checkoutState.allMethodOfPayments.size) {
            if (checkoutState.allMethodOfPayments[i] == methodOfPayment) {
                return i
            }
        }
        return null
    }

    fun deleteMethodOfPayment(index: Int) {
        checkoutState.deleteMethodOfPayment(index = index)
    }
}
