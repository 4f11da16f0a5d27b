/*
 * Builds an outgoing copy of an in-app payment model with a fixed type and merchant identifier.
 * The copy is created by prepare() or on the first read of updatedModel, and each prepare() call
 * replaces it.
 */
package com.lorsalix.app.domain.common.helpers

import com.lorsalix.app.common.extensions.ifFalse
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel

class InAppPaymentHelper(private val inAppPayment: PaymentMethodCreateRequestModel.InAppPayment) {

    private lateinit var updatedInAppPaymentModel: PaymentMethodCreateRequestModel.InAppPayment

    // Prepares the model on first access
    val updatedModel: PaymentMethodCreateRequestModel.InAppPayment
        get() {
            this::updatedInAppPaymentModel.isInitialized.ifFalse {
                prepare()
            }
            return updatedInAppPaymentModel
        }

    fun prepare(): InAppPaymentHelper {
        // Only type and merchantIdentifier are overwritten; every other field comes unchanged from
        // the constructor model.
        updatedInAppPaymentModel = inAppPayment.copy(
                type = TYPE, merchantIdentifier = "MERCHANT_ID_PLACEHOLDER")
        return this
    }

    fun validate(): InAppPaymentHelper {
        return this
    }

    companion object {
        private const val TYPE = "G"
    }
}
