/*
 * Groups four separately loaded ResourceState values (customer, feature flags, current season and
 * reload-transaction orders) into one immutable snapshot.
 */
package com.lorsalix.app.presentation.aspenCard

import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.seasons.SeasonUiModel

/**
 * As a data class, one state is updated through copy() with that field replaced, and equality
 * compares all four states.
 */
data class AspenCardResourceStates(
    val customerResourceState: ResourceState<CustomerReadResponseModel>,
    val featureFlagsResourceState: ResourceState<FeatureFlagsReadResponseModel>,
    val currentSeasonResourceState: ResourceState<SeasonUiModel>,
    val ordersResourceState: ResourceState<List<ReloadTransactionReadResponseModel>>
)
