/*
 * Bundles the load states of the four sources the shop screen needs into one immutable value:
 * customer, feature flags, configuration and the purchase content list.
 */
package com.lorsalix.app.presentation.shop

import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

/**
 * As a data class it gets equals and copy, so one state can be replaced while the other three are
 * kept.
 */
data class ShopResourceStates(
    val customerResourceState: ResourceState<CustomerReadResponseModel>,
    val featureFlagsResourceState: ResourceState<FeatureFlagsReadResponseModel>,
    val configurationResourceState: ResourceState<ConfigurationReadResponseModel>,
    val purchaseContentResourceState: ResourceState<List<PurchaseContentReadResponseModel>>
)
