/*
 * Holds the registration screen's data: the household member being registered and the lodges
 * available to choose from.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.domain.lodges.LodgeReadResponseModel

data class ChildRegistrationState(
    val selectedMember: CustomerHouseholdReadResponseModel,
    val lodges: List<LodgeReadResponseModel>
)
