/*
 * Groups the checkout order rows with a total amount, which is stored as its own field rather than
 * computed here.
 */
package com.lorsalix.app.presentation.checkout.checkout

data class CheckoutOrderDetailsStates(
    val orderDetails: List<CheckoutOrderDetailsPresentationModel>,
    val amount: Float
)
