/*
 * Turns the API's list of named flag entries into the fixed-field domain model, with one boolean
 * per known flag name.
 */
package com.lorsalix.app.data.featureFlags

import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel

/**
 * If a name repeats, its last entry wins, any name absent from the list reads as false, and
 * unknown names are dropped.
 */
fun List<FeatureFlagReadResponseDto>.toModel() = associate { it.name to it.enabled }.let {
    FeatureFlagsReadResponseModel(
        it["DisplayChildLessonFastpasses"] ?: false,
        it["DisplayCrowdReporting"] ?: false,
        it["DisplayOrders"] ?: false,
        it["DisplayRentalFastpasses"] ?: false,
        it["DisplayVouchers"] ?: false,
        it["PurchaseAspenCard"] ?: false,
        it["Reload"] ?: false
    )
}
