/*
 * Maps missing-reward DTOs from the API into domain models and maps a domain request into its DTO,
 * resolving the reward type enum and parsing the dates along the way.
 */
package com.lorsalix.app.data.customer.rewards.missing

import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.domain.customer.rewards.CustomerRewardType
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardMissingReadResponseModel
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardsMissingReadRequestModel
import java.time.LocalDate

fun List<CustomerRewardMissingReadResponseDto>.toModel() = map {
    it.toModel()
}

/**
 * The type is matched on its numeric value, with a fallback to the entry whose lowercased
 * alphanumeric name matches Unknown; if neither exists, an Exception is thrown. Both dates must be
 * ISO yyyy-MM-dd text, or LocalDate.parse throws.
 */
fun CustomerRewardMissingReadResponseDto.toModel() = CustomerRewardMissingReadResponseModel(
    type = CustomerRewardType.values().firstOrNull { it.value == type } ?: CustomerRewardType.values().firstOrNull { it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() } ?: throw Exception("Enum value does not exist. Add a default to avoid exception."),
    title = title,
    subtitle = subtitle,
    instructions = instructions,
    status = status,
    effectiveDate = LocalDate.parse(effectiveDate),
    expirationDate = LocalDate.parse(expirationDate),
    giftCardAmount = giftCardAmount,
    rewardIntegrationType = rewardIntegrationType,
    seasonId = seasonId,
)

/**
 * Only the refresh flag is carried into the request DTO.
 */
fun CustomerRewardsMissingReadRequestModel.toDto() = CustomerRewardsMissingReadRequestDto(
    refresh = refresh
)
