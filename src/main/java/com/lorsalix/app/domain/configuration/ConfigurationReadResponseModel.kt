/*
 * Groups the two configuration flags, each with its message: whether to show the create button and
 * whether to show purchase options.
 */
package com.lorsalix.app.domain.configuration

data class ConfigurationReadResponseModel(
    val displayCreateButton: ConfigurationOptionsReadResponseModel,
    val displayPurchaseOptions: ConfigurationOptionsReadResponseModel
)
