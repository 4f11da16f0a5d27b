/*
 * Turns reward DTOs from the rewards endpoint into domain models, one model per entry.
 */
package com.lorsalix.app.data.customer.rewards

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.domain.customer.rewards.CustomerRewardType
import java.time.LocalDateTime

/**
 * Keeps the source order; an empty rewards list yields an empty list.
 */
fun CustomerRewardsReadResponseDto.toModel(): List<CustomerRewardReadResponseModel> {
    return rewards.map { it.toModel() }
}

fun CustomerRewardReadResponseDto.toModel(): CustomerRewardReadResponseModel {
    // The expiration text must parse as an ISO local date-time; its time part is dropped, and text
    // with an offset or only a date throws DateTimeParseException.
    return CustomerRewardReadResponseModel(
        type = CustomerRewardType.find(type, defaultName = "Unknown"),
        cardNumber = cardNumber,
        expirationDate = LocalDateTime.parse(expirationDate).toLocalDate(),
        isActive = isActive,
        title = title,
        subtitle = subtitle,
        instructions = instructions,
        ipCode = ipCode,
        balance = balance
    )
}
