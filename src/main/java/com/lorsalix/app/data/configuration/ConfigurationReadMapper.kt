/*
 * Converts configuration DTOs into domain models field by field, sending each nested options DTO
 * through its own toModel overload.
 */
package com.lorsalix.app.data.configuration

import com.lorsalix.app.domain.configuration.ConfigurationOptionsReadResponseModel
import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel

fun ConfigurationReadResponseDto.toModel() = ConfigurationReadResponseModel(
    displayCreateButton = displayCreateButton.toModel(),
    displayPurchaseOptions = displayPurchaseOptions.toModel()
)

fun ConfigurationOptionsReadResponseDto.toModel() = ConfigurationOptionsReadResponseModel(
    value = value,
    message = message
)
