/*
 * Holds what one checkout step row shows: its step type, number, label and value, with value, tint
 * and payment method still changeable after creation.
 */
package com.lorsalix.app.presentation.checkout.checkout

import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.presentation.R

data class CheckoutItemPresentationModel(
    val stepNumber: String? = null,
    val stepType: CheckoutItemStepType,
    val isActive: Boolean = false,
    val isOnClickEnabled: Boolean = false,
    val name: String? = null,
    var value: String? = null,
    var valueTint: Int = R.color.red_500,
    var methodOfPayment: LocalMethodOfPayment? = null
)
