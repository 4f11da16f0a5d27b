/*
 * Drives a checkout screen by pricing the order held in a shared CheckoutState, then paying either
 * with an in-app wallet token or with a stored credit card, and publishing each outcome as a
 * ResourceState. loadOrderDetails must succeed before a payment is started, because
 * handleOrderDetailsSuccess stores the priced details and total that initiateTransaction reads to
 * build the access and media lines. A payment goes through initiateTransaction, which either
 * creates a new reload transaction or, when CheckoutState holds a retry id, updates that earlier
 * order with the new payment method. Orders with reprint cards are then polled until fulfilled. A
 * rejected payment or a polling error saves the order id so the next attempt becomes an update.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.checkout.CheckoutState
import com.lorsalix.app.domain.checkout.CheckoutTimerState
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStoreKey
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionAccessCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionMediaCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionState
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsCreateUseCase
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadUseCase
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadUseCase
import com.lorsalix.app.presentation.common.ResourceState

import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

import timber.log.Timber

/**
 * Abstract base for checkout screens; canCheckout is false here and is open for subclasses to
 * override.
 */
abstract class CheckoutViewModel constructor(
    private val checkoutState: CheckoutState,
    private val priceReadUseCase: ReloadTransactionCalculatePriceReadUseCase,
    private val preferencesLocalDataStore: PreferencesLocalDataStore,
    private val reloadTransactionsCreateUseCase: ReloadTransactionsCreateUseCase,
    private val reloadTransactionsReadUseCase: ReloadTransactionsReadUseCase,
    private val reloadTransactionUpdateUseCase: ReloadTransactionUpdateUseCase,
) : ViewModel() {

    /**
     * Last successful pricing response; while it is null, getReloadRequests and getReprintRequests
     * return empty lists, so a transaction started before pricing carries no access or media
     * lines.
     */
    private var orderDetails: ReloadTransactionCalculatePriceReadResponseModel? = null
    /**
     * Each loadOrderDetails call moves this from its current value to Loading and then to exactly
     * one of Success, Error or Empty.
     */
    private val orderDetailsStateFlow: MutableStateFlow<ResourceState<CheckoutOrderDetailsStates>> =
        MutableStateFlow(ResourceState.Init)
    private val transactionStateFlow: MutableStateFlow<ResourceState<CheckoutTransactionStates>> =
        MutableStateFlow(ResourceState.Init)
    /**
     * Set to true once setDefaultMethodOfPayment picks a method; nothing in this class sets it
     * back to false.
     */
    private val methodOfPaymentUpdatedFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val transactionState: StateFlow<ResourceState<CheckoutTransactionStates>> =
        transactionStateFlow
    val orderDetailsState: StateFlow<ResourceState<CheckoutOrderDetailsStates>> =
        orderDetailsStateFlow
    val methodOfPaymentUpdated: StateFlow<Boolean> = methodOfPaymentUpdatedFlow
    /**
     * Exposes CheckoutState's own mutable flow rather than a read-only view, so any writer shares
     * the same timer state.
     */
    val timer: MutableStateFlow<CheckoutTimerState> = checkoutState.timerStateFlow
    val methodOfPayment: LocalMethodOfPayment?
        get() = checkoutState.methodOfPayment
    open val canCheckout = false

    init {
        // The timer starts once per ViewModel instance and is given viewModelScope for its work.
        checkoutState.startTimer(viewModelScope)
    }

    /**
     * showReload decides whether reload rows appear in the presentation list; media rows are added
     * regardless. With no start date the call returns without emitting anything, and a missing day
     * count is sent as 0.
     */
    fun loadOrderDetails(showReload: Boolean) {
        val startDate = checkoutState.startDate ?: return
        val numberOfDays = checkoutState.numberOfDays ?: 0
        val reloadIpCodes = checkoutState.reloadUsers.map { it.ipCode }
        val reprintIpCodes = checkoutState.reprintCards.map { it.ipCode }

        val request = ReloadTransactionCalculatePriceReadRequestModel(
            startAt = startDate,
            days = numberOfDays,
            users = reloadIpCodes,
            mediaUsers = reprintIpCodes,
        )

        viewModelScope.launch {
            orderDetailsStateFlow.emit(ResourceState.Loading)
            // SuccessEmpty and SuccessNoContent both become Empty; any other Resource variant is
            // turned into a generic Error so the UI never stays at Loading.
            when (val resource = priceReadUseCase.execute(request)) {
                is Resource.Success -> {
                    val orderDetailsStates =
                        handleOrderDetailsSuccess(showReload, resource.data)
                    orderDetailsStateFlow.emit(ResourceState.Success(orderDetailsStates))
                }
                is Resource.Error -> {
                    orderDetailsStateFlow.emit(ResourceState.Error(resource.throwable))
                }
                is Resource.SuccessEmpty -> {
                    orderDetailsStateFlow.emit(ResourceState.Empty)
                }
                is Resource.SuccessNoContent -> {
                    orderDetailsStateFlow.emit(ResourceState.Empty)
                }
                else -> {
                    orderDetailsStateFlow.emit(ResourceState.Error(Throwable("An unknown error occurred")))
                }
            }
        }
    }

    fun resetCheckoutState() {
        checkoutState.resetState()
    }

    fun checkTimer() {
        checkoutState.checkTimer()
    }

    /**
     * Because a StateFlow replays its latest value to new collectors, putting it back to Init
     * stops a finished Success or Error from being handled again.
     */
    fun resetTransactionStateFlow() {
        viewModelScope.launch {
            transactionStateFlow.emit( ResourceState.Init )
        }
    }

    /**
     * The in-app payment helper is set up on every call, even when a method is already chosen, and
     * only after that does an existing choice end the call.
     */
    suspend fun setDefaultMethodOfPayment(activity: Activity) {
        checkoutState.setupInAppPaymentHelper(activity)

        if (checkoutState.methodOfPayment != null) return

        val canMakeInAppPayment = checkoutState.canMakeInAppPayment()
        // A preference that was never stored counts as false, so auto-selection happens only when
        // the device can pay in-app and the user opted in.
        val isInAppPaymentDefault = preferencesLocalDataStore.readBoolean(PreferencesLocalDataStoreKey.IsInAppPaymentDefaultKey) ?: false

        if (canMakeInAppPayment && isInAppPaymentDefault) {
            // Takes the first entry of allMethodOfPayments; if that list is empty the method stays
            // null, yet the flow below still emits true.
            checkoutState.methodOfPayment = checkoutState.allMethodOfPayments.firstOrNull()
            methodOfPaymentUpdatedFlow.emit(true)
        }
    }

    fun initiateGooglePayTransaction(activity: Activity) {
        // Charges checkoutState.total, which holds the amount from the most recent successful
        // pricing.
        checkoutState.initiateGooglePayTransaction(checkoutState.total, activity)
    }

    fun handlePaymentResult(intent: Intent?) {
        // When the result yields no payment data, nothing is submitted and transactionState is
        // left unchanged.
        val paymentData = checkoutState.handlePaymentResult(intent) ?: return

        // The wallet token's signed message, signature, version and postal code are passed through
        // unchanged; type and merchantIdentifier are fixed literals.
        initiateTransaction(
            PaymentMethodCreateRequestModel.InAppPayment(
                data = paymentData.signedMessage,
                signature = paymentData.signature,
                version = paymentData.version,
                zipCode = paymentData.postalCode,
                type = "G",
                merchantIdentifier = "orderid_payeezy_google_pay",
            )
        )
    }

    /**
     * Any missing required card field ends the call silently, with no state emitted;
     * creditCardType is the one field read without a null check.
     */
    fun initiateCreditCardTransaction() {
        val methodOfPayment = checkoutState.methodOfPayment ?: return
        val zipCode = methodOfPayment.zipCode ?: return
        val cvv = methodOfPayment.cvv ?: return
        val expiration = methodOfPayment.expiration ?: return
        val firstName = methodOfPayment.firstName ?: return
        val lastName = methodOfPayment.lastName ?: return
        val creditCardType = methodOfPayment.creditCardType
        val number = methodOfPayment.number ?: return

        // The expiration must be in MM/yyyy form, for example "07/2027" becomes "0727". Any other
        // form makes YearMonth.parse throw a DateTimeParseException, which is not caught here.
        val formattedMonthYear = YearMonth.parse(
            expiration, DateTimeFormatter.ofPattern("MM/yyyy")
        ).format(DateTimeFormatter.ofPattern("MMyy"))

        // Spaces are stripped from the number, so "4111 1111 1111 1111" is sent as
        // "4111111111111111". The cardholder name is the first and last name joined by one space.
        initiateTransaction(
            PaymentMethodCreateRequestModel.CreditCard(
                type = creditCardType.getType(),
                number = number.replace(" ", ""),
                cvv = cvv,
                expiration = formattedMonthYear,
                cardholderName = "$firstName $lastName",
                zipCode = zipCode,
            )
        )
    }

    /**
     * The full new-order request is built before the path is chosen; on the retry path it goes
     * unused and only the payment method reaches the server.
     */
    private fun initiateTransaction(paymentMethod: PaymentMethodCreateRequestModel) {
        val startDate = checkoutState.startDate ?: return
        val numberOfDays = checkoutState.numberOfDays ?: 0
        // The start day is sent as midnight UTC on the same calendar date, whatever the device's
        // time zone.
        val date = ZonedDateTime.of(
            startDate.year, startDate.monthValue, startDate.dayOfMonth,
            0, 0, 0, 0, ZoneId.of("Etc/UTC")
        )
        val total = checkoutState.total
        val reloadRequests = getReloadRequests()
        val reprintRequests = getReprintRequests()

        val newOrderRequest = ReloadTransactionCreateRequestModel(
            startAt = date,
            days = numberOfDays,
            amount = total,
            access = reloadRequests,
            media = reprintRequests,
            paymentMethod = paymentMethod,
        )

        viewModelScope.launch {
            transactionStateFlow.emit(ResourceState.Loading)

            // The retry id is read inside the coroutine, so it reflects any id saved by an earlier
            // failure up to the moment the launch runs.
            val retryReloadTransactionId = checkoutState.retryReloadTransactionId

            if (retryReloadTransactionId != null) {
                createRetryTransaction(retryReloadTransactionId, paymentMethod)
            } else {
                createReloadTransaction(newOrderRequest)
            }
        }
    }

    private suspend fun createReloadTransaction(
        request: ReloadTransactionCreateRequestModel
    ) {
        // Only Error and Success end the Loading state; any other variant emits nothing and leaves
        // transactionState at Loading.
        when (val transactionResource = reloadTransactionsCreateUseCase.execute(request)) {
            is Resource.Error -> {
                handleTransactionFailure()
            }
            is Resource.Success -> {
                handleTransactionSuccess(transactionResource.data)
            }
            else -> {}
        }
    }

    private suspend fun createRetryTransaction(
        retryReloadTransactionId: Int,
        paymentMethod: PaymentMethodCreateRequestModel,
    ) {
        val reloadTransactionUpdateRequestModel =
            ReloadTransactionUpdateRequestModel(
                id = retryReloadTransactionId,
                paymentMethod = paymentMethod,
            )
        when (val retryTransactionResource =
            reloadTransactionUpdateUseCase.execute(reloadTransactionUpdateRequestModel)) {
            is Resource.Success -> {
                handleTransactionSuccess(retryTransactionResource.data)
            }
            // A no-content update counts as success. A response is built from the retry id with a
            // null message, so handleTransactionSuccess takes its success branch.
            Resource.SuccessNoContent -> {
                handleTransactionSuccess(
                    ReloadTransactionCreateResponseModel(
                        id = retryReloadTransactionId,
                        message = null,
                    )
                )
            }
            else -> {
                handleTransactionFailure()
            }
        }
    }

    private suspend fun handleTransactionSuccess(
        reloadTransactionModel: ReloadTransactionCreateResponseModel
    ) {
        // Only a null or blank message means success. A non-blank message is a payment failure
        // even though the call returned, and the returned id is kept for a retry.
        if (reloadTransactionModel.message.isNullOrBlank()) {
            // The timer ends before the reprint check, so it also stops while fulfilment is still
            // being polled.
            checkoutState.endTimer()

            // With no reprint cards, success is emitted at once; with any reprint card, success
            // waits for the order to reach OrderFulfilled.
            if (checkoutState.reprintCards.isEmpty()) {
                transactionStateFlow.emit(
                    ResourceState.Success(
                        CheckoutTransactionStates(orderId = reloadTransactionModel.id)
                    )
                )
            } else {
                waitUntilFulfilled(reloadTransactionModel.id)
            }
        } else {
            handlePaymentFailure(reloadTransactionModel.id)
        }
    }

    private suspend fun waitUntilFulfilled(
        orderId: Int,
    ) {
        // refresh is set to true on every poll, so each retry asks for the order's current state
        // and not an earlier result.
        val checkOrderRequestModel =
            ReloadTransactionsReadRequestModel(
                refresh = true,
                id = orderId,
            )
        // The flow block runs again on every retry. retry(10) allows up to ten retries after the
        // first read, so at most 11 reads and about 20 seconds of delays when the order never
        // becomes fulfilled.
        flow {
            when (val orderStatusResource =
                reloadTransactionsReadUseCase.execute(checkOrderRequestModel)) {
                is Resource.Error -> {
                    Timber.tag("#CheckoutViewModel").i("Order State: failure, showing error alert")
                    throw orderStatusResource.throwable
                }
                is Resource.Success -> {
                    // Only the first returned order is checked; an empty list gives a null state,
                    // which counts as not fulfilled and is retried.
                    val order = orderStatusResource.data.firstOrNull()
                    if (order?.state != ReloadTransactionState.OrderFulfilled) {
                        Timber.tag("#CheckoutViewModel").i("Order State: ${order?.state}, retrying")
                        // Throw exception to trigger retry timer
                        throw CheckoutTransactionOrderNotFulfilledException()
                    } else {
                        Timber.tag("#CheckoutViewModel").i("Order State: OrderFulfilled, going to thank you page")
                        emit(orderStatusResource)
                    }
                }
                else -> throw Exception("success but not correct state")
            }
        }
            .flowOn(Dispatchers.IO)
            .retry(10) {
                // The two-second delay comes before the exception type is checked, so an error
                // that will not be retried also waits two seconds before reaching catch.
                delay(2000)
                it is CheckoutTransactionOrderNotFulfilledException
            }
            .catch {
                // Running out of retries still reports success with the order id, so a slow
                // fulfilment never shows the user an error.
                if (it is CheckoutTransactionOrderNotFulfilledException) {
                    Timber.tag("#CheckoutViewModel").i("Order State: Retry attempts have been exhausted. Going to thank you page.")
                    transactionStateFlow.emit(
                        ResourceState.Success(
                            CheckoutTransactionStates(orderId = orderId)
                        )
                    )
                } else {
                    // Saving the id here means the next initiateTransaction sends an update for
                    // this order instead of creating a second one.
                    checkoutState.retryReloadTransactionId = orderId
                    // Unknown error, alert the user + save order id
                    transactionStateFlow.emit(
                        ResourceState.Error(CheckoutTransactionErrorException())
                    )
                }
            }
            .collect {
                transactionStateFlow.emit(
                    ResourceState.Success(
                        CheckoutTransactionStates(orderId = orderId)
                    )
                )
            }
    }

    private suspend fun handleTransactionFailure() {
        transactionStateFlow.emit(
            ResourceState.Error(CheckoutTransactionErrorException())
        )
    }

    /**
     * Only the first failed order id is kept; later failures on the retry path do not overwrite
     * it.
     */
    private suspend fun handlePaymentFailure(orderId: Int) {
        if (checkoutState.retryReloadTransactionId == null) {
            checkoutState.retryReloadTransactionId = orderId
        }
        transactionStateFlow.emit(
            ResourceState.Error(CheckoutPaymentErrorException())
        )
    }

    /**
     * Builds one access line for each priced detail, with productHeaderCode turned into a string.
     * It returns an empty list when there are no reload users or no pricing yet.
     */
    private fun getReloadRequests(): List<ReloadTransactionAccessCreateRequestModel> {
        val details = orderDetails?.details

        if (checkoutState.reloadUsers.isEmpty() || details == null) return emptyList()

        return details.map { detail ->
            ReloadTransactionAccessCreateRequestModel(
                ipCode = detail.ipCode,
                productHeaderCode = detail.productHeaderCode?.toString(),
                quantity = detail.quantity,
                unitPrice = detail.unitPrice,
            )
        }
    }

    /**
     * Builds a media line only for details that carry media; mapNotNull drops the rest. With no
     * reprint cards it returns an empty list even if media is present.
     */
    private fun getReprintRequests(): List<ReloadTransactionMediaCreateRequestModel> {
        val details = orderDetails?.details

        if (checkoutState.reprintCards.isEmpty() || details == null) return emptyList()

        return details.mapNotNull { detail ->
            detail.media?.let {
                ReloadTransactionMediaCreateRequestModel(
                    ipCode = detail.ipCode,
                    productHeaderCode = it.productHeaderCode,
                    unitPrice = it.unitPrice,
                )
            }
        }
    }

    /**
     * Besides building rows, it stores the response and overwrites checkoutState.total, which
     * later payments read. Each detail's person is looked up in reloadUsers, or in reprintCards
     * when there are no reload users. A detail whose ipCode matches no one makes first throw
     * NoSuchElementException. Example: two details, one with media, give three rows when
     * showReload is true and one row when it is false.
     */
    private fun handleOrderDetailsSuccess(
        showReload: Boolean,
        orderDetails: ReloadTransactionCalculatePriceReadResponseModel,
    ): CheckoutOrderDetailsStates {
        this.orderDetails = orderDetails

        checkoutState.total = orderDetails.amount
        val details = mutableListOf<CheckoutOrderDetailsPresentationModel>()
        val users = if (checkoutState.reloadUsers.isNotEmpty()) {
            checkoutState.reloadUsers
        } else {
            checkoutState.reprintCards
        }

        orderDetails.details.forEach { detail ->
            val person = users.first { it.ipCode == detail.ipCode }
            if (showReload) {
                details.add(
                    CheckoutOrderDetailsPresentationModel(
                        guestName = person.name.full,
                        amount = detail.amount,
                        productDescription = detail.productDescription,
                        startDate = checkoutState.startDate,
                    )
                )
            }
            // Media rows carry the media unit price and description but no start date.
            detail.media?.let {
                details.add(
                    CheckoutOrderDetailsPresentationModel(
                        guestName = person.name.full,
                        amount = it.unitPrice,
                        productDescription = it.productDescription,
                    )
                )
            }
        }
        // The displayed total is the response amount, not a sum of the rows, so hidden reload rows
        // do not reduce it.
        return CheckoutOrderDetailsStates(details, orderDetails.amount)
    }

    companion object {
        private const val TAG = "CheckoutViewModel"
    }
}
