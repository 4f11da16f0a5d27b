/*
 * Bundles the customer, feature-flag and skier-day load states for the account screen into one
 * immutable value. Each state can be replaced on its own through copy, and equality compares all
 * three.
 */
package com.lorsalix.app.presentation.account

import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

data class AccountResourceStates(
    val customerResourceState: ResourceState<CustomerReadResponseModel>,
    val featureFlagsResourceState: ResourceState<FeatureFlagsReadResponseModel>,
    val skierDaysResourceState: ResourceState<CustomerStatsSkierDaysReadResponseModel>,
)
