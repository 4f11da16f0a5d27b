/*
 * Thin view model that forwards each call unchanged to the injected CheckoutState and keeps no
 * state of its own. Adding, reading, updating and resetting payment methods and checking the timer
 * all act directly on that checkout state.
 */
package com.lorsalix.app.presentation.checkout.payment.addCard

import androidx.lifecycle.ViewModel
import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import kotlinx.coroutines.flow.MutableStateFlow

class AddCardViewModel(
        private val checkoutState: CheckoutState
) : ViewModel() {

    /**
     * This is the checkout state's own flow instance, not a copy, so collectors see every timer
     * update made there and any value written here changes it there too.
     */
    val timer: MutableStateFlow<CheckoutTimerState> = checkoutState.timerStateFlow

    fun addMethodOfPayment(localMethodOfPayment: LocalMethodOfPayment) =
        checkoutState.addMethodOfPayment(localMethodOfPayment)

    fun resetCheckoutState() = checkoutState.resetState()

    fun checkTimer() = checkoutState.checkTimer()

    fun getMethodOfPayment(index: Int): LocalMethodOfPayment? = checkoutState.getMethodOfPayment(index)

    fun updateMethodOfPayment(
        index: Int,
        localMethodOfPayment: LocalMethodOfPayment
    ) = checkoutState.updateMethodOfPayment(index, localMethodOfPayment)
}
