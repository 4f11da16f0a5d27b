/*
 * Holds one checkout order row for display; the product description and start date may be absent,
 * and the start date defaults to null.
 */
package com.lorsalix.app.presentation.checkout.checkout

import java.time.ZonedDateTime

data class CheckoutOrderDetailsPresentationModel(
    val guestName: String,
    val amount: Float,
    val productDescription: String?,
    val startDate: ZonedDateTime? = null
)
