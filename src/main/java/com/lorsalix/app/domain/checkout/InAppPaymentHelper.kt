/*
 * Wraps a Google Pay wallet client for checkout. setupPaymentsClient must run first, because the
 * other calls only reach the client once it exists. canMakePayment and
 * initiateGooglePayTransaction build their wallet requests from GooglePayRequest models turned
 * into JSON by the shared Moshi instance. The payment sheet's result goes back to the activity
 * under LOAD_PAYMENT_DATA_REQUEST_CODE. handlePaymentResult then parses that intent in two passes
 * into an InAppPaymentResponseModel.
 */
package com.lorsalix.app.domain.checkout

import android.app.Activity
import android.content.Intent
import com.lorsalix.app.core.extension.isDebug
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InAppPaymentHelper {
    companion object {
        /**
         * The activity's result handler matches this code before passing the intent to
         * handlePaymentResult.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Stays null until setupPaymentsClient runs, then is kept for the helper's lifetime.
     */
    private var paymentsClient: PaymentsClient? = null
    /**
     * Shared by request serialisation and both response parsing passes.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Produces the JSON string that the wallet fromJson factories take as input.
     */
    private fun getRequestJson(request: GooglePayRequest): String {
        val adapter = moshi.adapter(GooglePayRequest::class.java)
        return adapter.toJson(request)
    }

    fun setupPaymentsClient(activity: Activity) {
        // Later calls do nothing, so the first activity and environment passed in stay fixed.
        if (paymentsClient != null) return

        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(
                if (isDebug()) {
                    com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_TEST
                } else {
                    com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_PRODUCTION
                }
            ).build()
        paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Turns the isReadyToPay task callback into a suspended Boolean result.
     */
    suspend fun canMakePayment() = suspendCoroutine<Boolean> { continuation ->
        val request = IsReadyToPayRequest.fromJson(
            getRequestJson(
                request = GooglePayRequest(
                    allowedPaymentMethods = listOf(GooglePayCardPaymentMethod())
                )
            )
        )

        paymentsClient?.isReadyToPay(request)?.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)?.let {
                    continuation.resume(it)
                }
            } catch (exception: ApiException) {
                // A failure reported as ApiException counts as not ready rather than being thrown.
                continuation.resume(false)
            }
        }
    }

    fun initiateGooglePayTransaction(price: Float, activity: Activity) {

        // Allows both card auth methods. The total is the price times 100 as a float string; for
        // example, 12.5 becomes "1250.0".
        val request = PaymentDataRequest.fromJson(
            getRequestJson(
                request = GooglePayRequest(
                    allowedPaymentMethods = listOf(
                        GooglePayCardPaymentMethod(
                            parameters = GooglePayCardPaymentMethodParameters(listOf("CRYPTOGRAM_3DS", "PAN_ONLY")),
                            tokenizationSpecification = GooglePayCardPaymentMethodTokenization()
                        )
                    ),
                    transactionInfo = GooglePayTransactionInfo(totalPrice = (price * 100).toString())
                )
            )
        )

        // If there is no client, no task is created and no sheet is shown.
        val task = paymentsClient?.loadPaymentData(request)
        // The outcome is not returned here; it reaches the activity's result callback with the
        // request code.
        task?.let { loadPaymentTask ->
            AutoResolveHelper.resolveTask(loadPaymentTask, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }

    /**
     * Returns null if the intent, payment data, JSON or either parse step yields null.
     */
    fun handlePaymentResult(intent: Intent?): InAppPaymentResponseModel? {
        intent?.let {
            PaymentData.getFromIntent(intent)?.let { paymentData ->
                paymentData.toJson()?.let { paymentJson ->
                    val moshiResponse = moshi.adapter(
                        GooglePayResponse::class.java
                    ).fromJson(paymentJson)
                    // The token field itself holds JSON, so a second adapter parses it.
                    moshiResponse?.let { response ->
                        val tokenizationData = moshi.adapter(GooglePayResponseToken::class.java)
                            .fromJson(response.paymentMethodData.tokenizationData.token)
                        tokenizationData?.let { token ->
                            val postalCode = response.paymentMethodData.info.billingAddress.postalCode
                            return InAppPaymentResponseModel(
                                postalCode,
                                token.signature,
                                token.protocolVersion,
                                token.signedMessage
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some step in the chain above produced null.
        return null
    }
}
