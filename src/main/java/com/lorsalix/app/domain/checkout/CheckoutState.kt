/*
 * Defines the shared checkout session contract: an index-addressed list of payment methods, order
 * figures such as total, start date and day count, a timer whose state is published through a
 * flow, and Google Pay setup, launch and result handling.
 */
package com.lorsalix.app.domain.checkout

import android.app.Activity
import android.content.Intent
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

interface CheckoutState {
    fun addMethodOfPayment(localMethodOfPayment: LocalMethodOfPayment)
    fun updateMethodOfPayment(index: Int, localMethodOfPayment: LocalMethodOfPayment)
    fun deleteMethodOfPayment(index: Int)
    fun getMethodOfPayment(index: Int): LocalMethodOfPayment?

    var numberOfDays: Int?
    var total: Float
    var startDate: ZonedDateTime?
    var retryReloadTransactionId: Int?
    var methodOfPayment: LocalMethodOfPayment?
    var allMethodOfPayments: MutableList<LocalMethodOfPayment>
    var reprintCards: List<CustomerHouseholdReadResponseModel>
    var reloadUsers: List<CustomerHouseholdReadResponseModel>

    fun startTimer(scope: CoroutineScope)
    fun endTimer()
    fun resetState()
    fun checkTimer()
    val timerStateFlow: MutableStateFlow<CheckoutTimerState>

    /**
     * Both in-app payment checks suspend and must be called from a coroutine.
     */
    suspend fun setupInAppPaymentHelper(activity: Activity)
    suspend fun canMakeInAppPayment(): Boolean

    fun initiateGooglePayTransaction(price: Float, activity: Activity)

    /**
     * The Intent is nullable because an activity result may carry no data.
     */
    fun handlePaymentResult(intent: Intent?): InAppPaymentResponseModel?
}
