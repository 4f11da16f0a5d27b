/*
 * Defines a contract for receiving an in-app payment outcome delivered through an Android Intent.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.content.Intent

interface InAppPaymentResult {
    /**
     * The intent is nullable, so implementations must handle a call with no intent.
     */
    fun handlePaymentResult(intent: Intent?)
}
