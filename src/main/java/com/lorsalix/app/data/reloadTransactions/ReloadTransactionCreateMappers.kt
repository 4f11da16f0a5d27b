/*
 * Converts reload transaction domain models into request DTOs and the create response DTO back
 * into a model. The top-level request mapper calls the access, media and payment mappers beneath
 * it. The payment mapper splits the payment method into a billing address plus exactly one of a
 * card DTO or an in-app payment DTO.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionAccessCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateRequestModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionCreateResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionMediaCreateRequestModel

fun ReloadTransactionCreateResponseDto.toModel() = ReloadTransactionCreateResponseModel(
    id = id,
    message = message
)

fun ReloadTransactionCreateRequestModel.toDto() = ReloadTransactionCreateRequestDto(
    startAt = startAt.toInstant().toString(),
    days = days,
    amount = amount,
    access = access.toDtoReloadTransactionAccessCreateRequestModel(),
    media = media.toDtoReloadTransactionMediaCreateRequestModel(),
    payment = paymentMethod.toDto()
)

/**
 * The list helpers map each element with its single-item toDto. An empty list gives an empty list.
 */
fun List<ReloadTransactionAccessCreateRequestModel>.toDtoReloadTransactionAccessCreateRequestModel() = map { it.toDto() }
fun ReloadTransactionAccessCreateRequestModel.toDto() = ReloadTransactionAccessCreateRequestDto(
    ipCode = ipCode,
    productHeaderCode = productHeaderCode,
    quantity = quantity,
    unitPrice = unitPrice
)

fun List<ReloadTransactionMediaCreateRequestModel>.toDtoReloadTransactionMediaCreateRequestModel() = map { it.toDto() }
fun ReloadTransactionMediaCreateRequestModel.toDto() = ReloadTransactionMediaCreateRequestDto(
    ipCode = ipCode,
    productHeaderCode = productHeaderCode,
    unitPrice = unitPrice,
)

/**
 * Both payment kinds supply a zipCode, which is stringified for the billing address. The second
 * and third positional arguments are the card and in-app DTOs, and exactly one of them is
 * non-null.
 */
fun PaymentMethodCreateRequestModel.toDto() = ReloadTransactionPaymentCreateRequestDto(
    ReloadTransactionPaymentBillingAddressCreateRequestDto(
        zipCode = when (this) {
            is PaymentMethodCreateRequestModel.CreditCard -> zipCode
            is PaymentMethodCreateRequestModel.InAppPayment -> zipCode
        }.toString(),
    ),
    when (this) {
        is PaymentMethodCreateRequestModel.CreditCard -> toDto()
        is PaymentMethodCreateRequestModel.InAppPayment -> null
    },
    when (this) {
        is PaymentMethodCreateRequestModel.CreditCard -> null
        is PaymentMethodCreateRequestModel.InAppPayment -> toDto()
    }
)

/**
 * cardCode carries the card type's value, not the type itself.
 */
fun PaymentMethodCreateRequestModel.CreditCard.toDto() = ReloadTransactionPaymentCardDogCreateRequestDto(
    cvv = cvv,
    keyId = keyId,
    expiration = expiration,
    cardholderName = cardholderName,
    cardCode = type.value,
    keyedData = keyedData
)

fun PaymentMethodCreateRequestModel.InAppPayment.toDto() = ReloadTransactionPaymentGooglePayCreateRequestDto(
    type = type,
    data = data,
    signature = signature,
    version = version,
    merchantIdentifier = merchantIdentifier,
    applicationData = applicationData
)
