/*
 * Subclasses call preparePaymentMethod to turn a payment method into its prepared, validated form.
 * Each branch builds a helper and runs prepare, then validate, then returns updatedModel. Credit
 * cards first need Transarmor details from the repository. In-app payments need no repository
 * call.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.helpers.CreditCardHelper
import com.lorsalix.app.domain.common.helpers.InAppPaymentHelper
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsRepository

abstract class ReloadTransactionCreateUpdateUseCase(
    private val transarmorDetailsRepository: TransarmorDetailsRepository,
) {
    //region Helpers
    protected suspend fun preparePaymentMethod(
        paymentMethod: PaymentMethodCreateRequestModel,
    ): PaymentMethodCreateRequestModel {
        // This when is an expression with no else branch, so any new payment method subtype must
        // get a branch here before the code compiles.
        return when (paymentMethod) {
            is PaymentMethodCreateRequestModel.CreditCard -> prepareCreditCard(paymentMethod)
            is PaymentMethodCreateRequestModel.InAppPayment -> prepareInAppPayment(paymentMethod)
        }
    }

    private suspend fun prepareCreditCard(
        creditCard: PaymentMethodCreateRequestModel.CreditCard,
    ): PaymentMethodCreateRequestModel.CreditCard {
        // Transarmor details are read again on every card preparation, and any result other than
        // Success ends in the exception below.
        return when (val transarmorDetailsResponse = transarmorDetailsRepository.readTransarmorDetails(null)) {
            is Resource.Success -> with(transarmorDetailsResponse.data) {
                CreditCardHelper(
                    creditCard = creditCard.copy(keyId = id),
                    encryptionPublicKey = publicKey,
                    dataToEncrypt = "$hostTerminalId${creditCard.number}",
                )
                    .prepare()
                    .validate()
                    .updatedModel
            }

            else -> {
                throw Exception("Failed to read Transarmor details")
            }
        }
    }

    private fun prepareInAppPayment(
        inAppPayment: PaymentMethodCreateRequestModel.InAppPayment,
    ): PaymentMethodCreateRequestModel.InAppPayment {
        return InAppPaymentHelper(inAppPayment)
            .prepare()
            .validate()
            .updatedModel
    }
    //endregion
}
