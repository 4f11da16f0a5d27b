/*
 * Pairs the loaded season with the reload configuration so the screen receives both together in
 * one Success value.
 */
package com.lorsalix.app.presentation.checkout.checkout

import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel

data class ReloadCheckoutResourceStates(
    val season: SeasonReadResponseModel,
    val reloadConfiguration: ConfigurationReloadReadResponseModel
)
