/*
 * Converts reload transaction read responses from DTOs into domain models, and turns a read
 * request model into its DTO. The list mapper sends each response through the single-item mapper,
 * which hands its nested access and media lists to their own list mappers, so data flows from the
 * outer list down to the inner items. Start and update timestamps are parsed with
 * LocalDateTime.parse, which expects ISO local date-time text and throws otherwise, before
 * toMstInstant is applied. A null access or media list becomes an empty list, so the model never
 * holds null for either.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionAccessReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionMediaReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionMediaType
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionState
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionsReadRequestModel
import java.time.LocalDateTime

/**
 * Reload Transaction Read Domain mappers
 */

/**
 * Reload Transaction Read response DTO to Model
 */
fun List<ReloadTransactionReadResponseDto>.toModelReloadTransactionReadResponseDto() = map {
    // Each element goes through the single-response toModel below. One unparseable timestamp or
    // unmatched state makes the whole list conversion throw, because map has no per-item recovery.
    it.toModel()
}

/**
 * To model
 */
fun ReloadTransactionReadResponseDto.toModel() =
    ReloadTransactionReadResponseModel(
        id = id,
        startAt = LocalDateTime.parse(startAt).toMstInstant(),
        days = days,
        amount = amount,
        access = access?.toModelReloadTransactionAccessReadResponseDto() ?: emptyList(),
        media = media?.toModelReloadTransactionMediaReadResponseDto() ?: emptyList(),
        // Matches by value, then by name, then falls back to "Unknown"; throws if nothing matches
        state = ReloadTransactionState.find(
            state,
            defaultValue = "Unknown",
            defaultName = "Unknown"
        ),
        message = message,
        updatedAt = LocalDateTime.parse(updatedAt).toMstInstant()
    )

/**
 * To model
 */
fun List<ReloadTransactionAccessReadResponseDto>.toModelReloadTransactionAccessReadResponseDto() =
    map { it.toModel() }

/**
 * To model
 */
fun ReloadTransactionAccessReadResponseDto.toModel() =
    ReloadTransactionAccessReadResponseModel(
        ipCode = ipCode
    )

/**
 * To model
 */
fun List<ReloadTransactionMediaReadResponseDto>.toModelReloadTransactionMediaReadResponseDto() =
    map { it.toModel() }

/**
 * To model
 */
fun ReloadTransactionMediaReadResponseDto.toModel() =
    ReloadTransactionMediaReadResponseModel(
        ipCode = ipCode,
        productHeaderCode = productHeaderCode,
        unitPrice = unitPrice.toFloat(),
        isPrinted = isPrinted,
        type = ReloadTransactionMediaType.find(
            type,
            defaultValue = "Unknown",
            defaultName = "Unknown"
        )
    )

/**
 * To dto
 */
fun ReloadTransactionsReadRequestModel.toDto() =
    ReloadTransactionsReadRequestDto(
        id = id,
        refresh = this.refresh,
        hasUnprintedMedia = hasUnprintedMedia
    )
