/*
 * Holds the seven boolean flags returned by a feature-flag read, one per switchable display item
 * or card action.
 */
package com.lorsalix.app.domain.featureFlags

data class FeatureFlagsReadResponseModel(
    val displayChildLessonFastpasses: Boolean,
    val displayCrowdReporting: Boolean,
    val displayOrders: Boolean,
    val displayRentalFastpasses: Boolean,
    val displayVouchers: Boolean,
    val canPurchaseCard: Boolean,
    val canReloadCard: Boolean,
)
