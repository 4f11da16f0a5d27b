/*
 * Maps price-calculation DTOs to domain models, and the request model to its DTO. A response maps
 * top-down: its amount is copied, its detail list maps item by item, and each detail maps its
 * optional media. Requests map field for field.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceDetailsMediaReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceDetailsReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadRequestModel
import com.lorsalix.app.domain.reloadTransactions.calculatePrice.ReloadTransactionCalculatePriceReadResponseModel

fun ReloadTransactionCalculatePriceReadResponseDto.toModel(): ReloadTransactionCalculatePriceReadResponseModel =

    ReloadTransactionCalculatePriceReadResponseModel(
        amount = amount,
        details = details.toModel()
    )

/**
 * Keeps list order and size; an empty list gives an empty list.
 */
fun List<ReloadTransactionCalculatePriceDetailsReadResponseDto>.toModel(): List<ReloadTransactionCalculatePriceDetailsReadResponseModel> =

    this.map { it.toModel() }

/**
 * The string header code becomes an Int through toInt(): "42" gives 42 and null stays null, but a
 * non-numeric string throws NumberFormatException, which fails the whole response mapping.
 */
fun ReloadTransactionCalculatePriceDetailsReadResponseDto.toModel(): ReloadTransactionCalculatePriceDetailsReadResponseModel {
    return ReloadTransactionCalculatePriceDetailsReadResponseModel(
        amount = amount,
        ipCode = ipCode,
        productHeaderCode = productHeaderCode?.toInt(),
        productDescription = productDescription,
        quantity = quantity,
        unitPrice = unitPrice,
        media = media?.toModel()
    )
}

fun ReloadTransactionCalculatePriceDetailsMediaReadResponseDto.toModel(): ReloadTransactionCalculatePriceDetailsMediaReadResponseModel {
    return ReloadTransactionCalculatePriceDetailsMediaReadResponseModel(
        productDescription = productDescription,
        productHeaderCode = productHeaderCode,
        unitPrice = unitPrice,
    )
}

/**
 * Copies the four request fields into the DTO sent to the API.
 */
fun ReloadTransactionCalculatePriceReadRequestModel.toDto(): ReloadTransactionCalculatePriceReadRequestDto =

    ReloadTransactionCalculatePriceReadRequestDto(
        startAt = startAt,
        days = days,
        users = users,
        mediaUsers = mediaUsers
    )
