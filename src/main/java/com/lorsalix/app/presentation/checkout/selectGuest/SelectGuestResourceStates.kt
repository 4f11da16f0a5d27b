/*
 * Bundles the two load states the guest-selection screen needs, card details and the household
 * list, with the guests selected so far.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadResponseModel
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

/**
 * selectedGuests is a mutable var defaulting to empty, and being a data class property, it affects
 * equals and hashCode.
 */
data class SelectGuestResourceStates(
        val aspenCardDetailsState: ResourceState<AspenCardDetailsReadResponseModel>,
        val householdState: ResourceState<List<CustomerHouseholdReadResponseModel>>,
        var selectedGuests: List<CustomerHouseholdReadResponseModel> = emptyList()
)
