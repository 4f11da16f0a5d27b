/*
 * Bundles the customer, feature flag and order resource states with one rentals flag, so the QR
 * code groups screen gets a single combined value.
 */
package com.lorsalix.app.presentation.qrCodes.qrCodeGroups

import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

/**
 * canDisplayRentals is a plain flag worked out from check-in data, not a resource state of its
 * own.
 */
data class QrCodeGroupsResourceStates(
    val customerResourceState: ResourceState<CustomerReadResponseModel>,
    val featureFlagsResourceState: ResourceState<FeatureFlagsReadResponseModel>,
    val ordersResourceState: ResourceState<List<CustomerOrderReadResponseModel>>,
    val canDisplayRentals: Boolean
)
